package com.elvenor.advlib.__remote__.core.proto.response;

/**
 * The coin reward of an ad. Only AdBean holds one.
 */
public class CoinItem {
}
