/*
 * Two callbacks that each receive a group of work specs.
 */
package work.constraints;

import java.util.ArrayList;
import java.util.List;

public interface ConstraintsCallback {
	void onWorkConstrained(ArrayList workSpecs);

	void onWorkUnconstrained(List workSpecs);
}
