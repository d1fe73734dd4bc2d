/*
 * Declares one method that maps a rule count to a tree size value.
 */
package com.hp.rum.mobile.resourcesmatcher.external;

public interface AlgorithmConfig {
	int getTreeSizeFuse(int rulesCount);
}
