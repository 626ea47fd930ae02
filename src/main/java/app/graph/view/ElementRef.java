/*
 * Fields are set directly within the package; the private constructor stops other classes creating
 * instances.
 */
package app.graph.view;

import javax.swing.text.Element;

/**
 * Pairs a text element with a name.
 */
final class ElementRef {
	/*
	 * The referenced text element.
	 */
	Element element;

	/*
	 * The name belonging to the element.
	 */
	String name;

	private ElementRef() {
	}
}
