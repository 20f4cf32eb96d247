// Stand-in for the (obfuscated) chart library: the chart orientation.
package org.achartengine.c;

public enum e {
	HORIZONTAL
}
