/*
 * Immutable pair of an optional label and an action with value equality: two instances are equal
 * when their labels and their actions are both equal, nulls included.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityAction {
	public final String label;
	public final ActionType action;

	public AccessibilityAction(String label, ActionType action) {
		this.label = label;
		this.action = action;
	}

	public boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof AccessibilityAction)) {
			return false;
		} else {
			String otherLabel = ((AccessibilityAction)other).label;
			if(!Intrinsics.areEqual(this.label, otherLabel)) {
				return false;
			} else if(!Intrinsics.areEqual(this.action, ((AccessibilityAction)other).action)) {
				return false;
			} else {
				return true;
			}
		}
	}

	public int hashCode() {
		// Uses the usual 31-multiplier scheme, with 0 for a null field; for example, a null label
		// and an action hashing to 7 give 0 * 31 + 7 = 7.
		int labelHash = (this.label != null ? this.label.hashCode() : 0) * 31;
		int actionHash;
		if(this.action != null) {
			actionHash = this.action.hashCode();
		} else {
			actionHash = 0;
		}

		return labelHash + actionHash;
	}

	public String toString() {
		return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
	}
}
