/*
 * Groups widgets under a unique id and an orientation. connectGroups uses groupId to merge the
 * widgets into a matching group and removes empty groups from the caller's list. measure lays out
 * the widgets with a LayoutSystem, rebuilds measures and returns the root's span in the group's
 * orientation.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class WidgetGroup {

	/**
	 * Static counter: each constructor takes its value and increments it, so ids run 0, 1, 2 in
	 * creation order.
	 */
	public static int nextId = 0;
	public ArrayList<Widget> widgets;
	public int id = -1;
	public int orientation = 0;
	public int groupId = -1;
	public ArrayList<WidgetMeasure> measures = null;

	public WidgetGroup(int orientation) {
		widgets = new ArrayList<Widget>();

		id = nextId++;
		this.orientation = orientation;
	}

	public boolean addWidget(Widget w) {
		// Rejects duplicates so each widget appears once, and returns false when the widget was
		// already present.
		if (widgets.contains(w)) {
			return false;
		}
		widgets.add(w);
		return true;
	}

	public void connectGroups(ArrayList<WidgetGroup> groups) {
		int widgetsSize = widgets.size();
		if (groupId != -1 && widgetsSize > 0) {
			for (int i = 0; i < groups.size(); i++) {
				WidgetGroup group = groups.get(i);
				if (groupId == group.id) {
					assignGroup(orientation, group);
				}
			}
		}
		// Removes this group from the caller's list, so a caller looping over that list must allow
		// for removal.
		if (widgetsSize == 0) {
			groups.remove(this);
		}
	}

	public int measure(LayoutSystem system, int directionOrientation) {
		int dy = 0;
		int numWidgets = widgets.size();
		if (numWidgets == 0) {
			return 0;
		}
		// The first widget's parent is used as the root; the cast throws ClassCastException if
		// that parent is not a RootWidget.
		RootWidget root = (RootWidget) widgets.get(0).parent;
		system.reset();
		root.updateMeasure(system, false);
		for (int i = 0; i < widgets.size(); i++) {
			Widget widget = widgets.get(i);
			widget.updateMeasure(system, false);
		}
		if (orientation == 0 && root.horizontalChainCount > 0) {
			ChainSolver.solve(root, system, widgets, 0);
		}
		if (orientation == 1 && root.verticalChainCount > 0) {
			ChainSolver.solve(root, system, widgets, 1);
		}
		// A layout failure is only printed, so measuring continues with whatever positions the
		// system holds.
		try {
			system.layout();
		}catch (Exception e) {
			e.printStackTrace();
		}
		measures = new ArrayList<WidgetMeasure>();
		for (int i = 0; i < widgets.size(); i++) {
			Widget widget = widgets.get(i);
			WidgetMeasure measure = new WidgetMeasure(widget, system, orientation);
			measures.add(measure);
		}
		if (orientation == 0) {
			int left = system.getPosition(root.left);
			int right = system.getPosition(root.right);

			system.reset();

			// Positions are read before reset() clears the system. With left 10 and right 110, the
			// result is 100.
			dy = right - left;
		} else {
			int top = system.getPosition(root.top);
			int bottom = system.getPosition(root.bottom);

			system.reset();

			dy = bottom - top;
		}

		return dy;
	}

	public void assignGroup(int orientation, WidgetGroup group) {
		for (Widget w : widgets) {
			group.addWidget(w);
			if (orientation == 0) {
				w.horizontalGroup = group.id;
			} else {
				w.verticalGroup = group.id;
			}
		}
		// The widgets also stay in this group. Only their group id for the given orientation moves
		// to the target.
		groupId = group.id;
	}

	@Override
	public String toString() {
		String representation = "";
		switch (orientation) {
			case 0:
				representation = "Horizontal";
				break;
			case 1:
				representation = "Vertical";
				break;
			case 2:
				representation = "Both";
				break;
			case -1:
			default:
				representation = "Unknown";
				break;
		}
		representation += " [";
		representation += id;
		representation += "] <";
		for (Widget widget : widgets) {
			representation += " ";
			representation += widget.debugName;
		}
		representation += " >";
		return representation;
	}

	public class WidgetMeasure {

		public WidgetMeasure(Widget widget, LayoutSystem system, int directionOrientation) {
			new WeakReference<Widget>(widget);

			// positions are queried but not kept
			system.getPosition(widget.left);
			system.getPosition(widget.top);
			system.getPosition(widget.right);
			system.getPosition(widget.bottom);
			system.getPosition(widget.baseline);
		}
	}
}
