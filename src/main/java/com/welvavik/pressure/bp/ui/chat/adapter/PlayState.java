package com.welvavik.pressure.bp.ui.chat.adapter;

/** Where the typing of the latest reply stands. */
public enum PlayState {
    IDLE,
    PLAYING,
    PAUSED,
    RESUMED
}
