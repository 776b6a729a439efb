package com.ihsanbal.logging;

/**
 * Stand-in for the ihsanbal LoggingInterceptor's level: how much of each exchange is logged.
 */
public enum Level {
    /** nothing */
    NONE,
    /** request line, response status and time */
    BASIC,
    /** BASIC and the headers */
    HEADERS,
    /** HEADERS and the bodies */
    BODY
}
