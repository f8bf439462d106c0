/*
 * Holds the state code and listener shared by a controller and its task objects, plus factories
 * that build a new task per call. Each task writes the package-visible state field directly and
 * then calls the listener if one is set, so the thread running the task makes the change.
 */
package com.tellerix.mediation;

abstract class BaseAdController implements AdController {

    /**
     * Each controller instance builds its own AppExecutors, and with it a new single thread and a
     * pool of three threads.
     */
    protected AppExecutors executors = new AppExecutors();

    int state = AdStates.STATE_IDLE;

    AdListener2 listener;

    void setState(int state) {
        this.state = state;
    }

    void setListener2(AdListener2 listener) {
        this.listener = listener;
    }

    boolean isLoaded() {
        // True only for STATE_LOADED, which ShownTask sets; LoadedTask sets STATE_READY instead.
        return AdStates.STATE_LOADED == state;
    }

    int getState() {
        return state;
    }


    protected Runnable loadedTask() {
        return new LoadedTask(this);
    }

    protected Runnable idleTask() {
        return new IdleTask(this);
    }

    protected Runnable failureTask(Throwable error) {
        return new FailureTask(this, error);
    }

    protected Runnable shownTask() {
        return new ShownTask(this);
    }

    protected Runnable openedTask() {
        return new OpenedTask(this);
    }

    protected Runnable clickedTask() {
        return new ClickedTask(this);
    }

    protected Runnable closedTask() {
        return new ClosedTask(this);
    }

    protected Runnable rewardTask() {
        return new RewardTask(this);
    }

}
