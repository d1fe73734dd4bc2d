/*
 * Supplies the fixed character positions the descriptor tree may split on; each call returns a new
 * list, so callers can remove entries freely.
 */
package com.hp.rum.mobile.resourcesmatcher.bydescriptor.builder;

import java.util.ArrayList;
import java.util.List;

public class DescriptorAlgorithmConfig {
	private static final int[] POSITIONS_TO_TEST = { 
		1, 
		3, 
		7, 
		12, 
		15, 
		20, 
		25 };

	public static List<Integer> getTestPositions() {
		List<Integer> res = new ArrayList<Integer>();
		for (int i : POSITIONS_TO_TEST) {
			res.add(i);
		}
		return res;
	}
}
