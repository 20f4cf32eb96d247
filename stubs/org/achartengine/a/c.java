// Stand-in for the (obfuscated) chart library: the bar chart type.
package org.achartengine.a;

public enum c {
	DEFAULT
}
