package com.tellerix.mediation;

/**
 * Ad states for {@link AdController}
 */
interface AdStates {

    /**
     * Plain int codes compared with == throughout, so the values must stay distinct.
     */
    int STATE_IDLE = 0;
    int STATE_READY = 1;
    int STATE_SHOWING = 2;
    int STATE_LOADED = 3;
    int STATE_OPENED = 4;
}
