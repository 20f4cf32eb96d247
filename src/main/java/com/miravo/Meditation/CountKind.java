package com.miravo.Meditation;

/**
 * Which evaluation table the get*Counts methods read.
 */
public enum CountKind {
	BAD, GOOD, OTHER
}
