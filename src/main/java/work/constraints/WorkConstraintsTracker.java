package work.constraints;

import android.content.Context;

import androidx.work.Logger;

import controllers.AuxConstraintController;
import controllers.ConstraintController;
import controllers.ConstraintListener;
import controllers.ExtraConstraintController;
import controllers.SimpleConstraintController;
import executor.TaskExecutor;
import trackers.ConstraintStateTracker;

import java.util.Collection;

/**
 * Combines seven constraint controllers. Every read of their state and every listener change
 * happens while holding lock.
 */
public final class WorkConstraintsTracker implements ConstraintListener {
  public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

  public final ConstraintsCallback callback;
  public final ConstraintController[] trackers;
  public final Object lock;

  public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, ConstraintsCallback callback) {
    // The application context keeps the long-lived controllers from holding an activity.
    Context appContext = context.getApplicationContext();
    this.callback = callback;
    this.trackers = new ConstraintController[]{
      new SimpleConstraintController(appContext, taskExecutor, 0),
      new SimpleConstraintController(appContext, taskExecutor, 1),
      new SimpleConstraintController(appContext, taskExecutor, 4),
      new SimpleConstraintController(appContext, taskExecutor, 2),
      new SimpleConstraintController(appContext, taskExecutor, 3),
          new ExtraConstraintController(appContext, taskExecutor),
          new AuxConstraintController(appContext, taskExecutor)
    };
    this.lock = new Object();
  }

  /**
   * @param workSpecId The work to query.
   * @return True if the work has all of its constraints met.
   */
  public boolean isConstrained(String workSpecId) {
    synchronized (lock) {
      for (ConstraintController tracker : trackers) {
        Object state = tracker.currentState;
        // A controller blocks the work only when it has a state, reports that state as
        // constrained, and tracks this id; a null state never blocks.
        if (state != null && tracker.isConstrained(state) && tracker.workIds.contains(workSpecId)) {
          Logger.get().debug(TAG, String.format("Work %s constrained by %s", workSpecId, tracker
              .getClass()
              .getSimpleName()));
          // Stops at the first blocking controller, so later controllers are not checked or
          // logged.
          return false;
        }
      }
      // With no blocking controller, including when no controller tracks the id, all constraints
      // count as met.
      return true;
    }
  }

  /**
   * Replaces the set of current WorkSpecs.
   *
   * @param workSpecs The new work specs
   */
  public void replaceWorkSpecs(Collection workSpecs) {
    synchronized (lock) {
      // 1. Stop tracking all the existing work specs that are being replaced.
      for (ConstraintController tracker : trackers) {
        // Detaching first keeps controllers from calling this tracker while their work set is
        // being swapped.
        if (tracker.listener != null) {
          tracker.listener = null;
          tracker.updateListener(null, tracker.currentState);
        }
      }

      // 2. Replace the work specs
      for (ConstraintController tracker : trackers) {
        tracker.replace(workSpecs);
      }

      // 3. Start tracking all the new work specs.
      for (ConstraintController tracker : trackers) {
        // After step 1 every listener is null, so every controller is reattached and given its
        // current state.
        if (tracker.listener != this) {
          tracker.listener = this;
          tracker.updateListener(this, tracker.currentState);
        }
      }
    }
  }

  /**
   * Resets all the trackers by removing all the listeners and clearing up resources.
   */
  public void reset() {
    synchronized (lock) {
      for (ConstraintController tracker : trackers) {
        // Clear the controllers that still hold work ids.
        if (!tracker.workIds.isEmpty()) {
          tracker.workIds.clear();
          ConstraintStateTracker scheduler = tracker.stateTracker;
          // Removal and the emptiness check share the state tracker's lock. Tracking stops only
          // when this removal leaves no listeners, and a controller that was not registered stops
          // nothing.
          synchronized (scheduler.lock) {
            if (scheduler.listeners.remove(tracker)) {
              if (scheduler.listeners.isEmpty()) {
                scheduler.stopTracking();
              }
            }
          }
        }
      }
    }
  }
}
