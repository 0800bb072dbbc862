/*
 * Stand-in for the GDT ad SDK, written from the SDK's callers in this project, not the real SDK.
 */
package com.qq.e.comm.util;

/**
 * An SDK error; nothing here reads it.
 */
public class AdError {
}
