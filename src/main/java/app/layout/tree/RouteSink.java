/*
 * Receives the routing calls; route must come before finish, which releases whatever route set up.
 */
package app.layout.tree;

import app.graph.DataMap;

public interface RouteSink
{
	void route(DataMap sF,
		DataMap tF, DataMap brs);

	void finish();

}
