package com.elvenor.advlib.__remote__.ui.incite;

/**
 * The trace fields sent with a report; a report of the page's own carries none.
 */
public class TraceRcvBean {
}
