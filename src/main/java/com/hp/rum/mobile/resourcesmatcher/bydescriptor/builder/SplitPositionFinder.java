/*
 * Picks the position to split a descriptor group on, or null when the group has under six
 * resources or no position scores at least three.
 */
package com.hp.rum.mobile.resourcesmatcher.bydescriptor.builder;

import com.hp.rum.mobile.resourcesmatcher.bydescriptor.config.ResourcesByDescriptor;

import java.util.List;

public class SplitPositionFinder {

	private static final int MIN_BRANCH_SCORE = 3;

	private static final int MIN_NUM_OF_ACTIONS_TO_SPLIT = 6;

	public static Integer find(ResourcesByDescriptor actions,
			List<Integer> positions) {
		Integer res = null;
		if (actions.getNumberOfResources() < MIN_NUM_OF_ACTIONS_TO_SPLIT) {
			return res;  // number of actions is too small
		}
		int maxScore = 0;
		for (Integer i : positions) {
			int score = PositionScoreFinder.getPositionScore(actions, i);
			// Ties keep the earlier position: scores 2, 4, 4 at positions 1, 3, 7 pick 3.
			if (score >= MIN_BRANCH_SCORE && score > maxScore) {
				maxScore = score;
				res = i;
			}
		}
		return res;
	}

}
