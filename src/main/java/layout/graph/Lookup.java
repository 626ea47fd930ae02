/*
 * Data kept per wire or net, as a board hands it out.
 */
package layout.graph;

import layout.base.DataProvider;

public interface Lookup extends DataProvider {
}
