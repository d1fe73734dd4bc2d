/*
 * Pairs a blocking operation's start time with the caller description captured when it began,
 * until the matching end report arrives.
 */
package com.hp.rum.mobile.utils.debug;

/**
 * Blocking operation start details.
 */
class BlockingOperationStart
{
    long startTime;
    String startMethod;

    BlockingOperationStart(long _startTime, String _startMethod)
    {
        startTime = _startTime;
        startMethod = _startMethod;
    }
}
