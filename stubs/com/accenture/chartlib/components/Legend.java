// Stand-in for MPAndroidChart v2's Legend under com.accenture.chartlib (not served); callers only switch it off (g).
package com.accenture.chartlib.components;

public class Legend extends g.a.a.c.a {
}
