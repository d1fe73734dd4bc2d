package com.hp.rum.mobile.resourcesmatcher.bydescriptor.builder;

import com.hp.rum.mobile.resourcesmatcher.bydescriptor.config.ResourceByDescriptor;
import com.hp.rum.mobile.resourcesmatcher.bydescriptor.config.ResourcesByDescriptor;

public class PositionScoreFinder {

	// The score for a position is the minimum number of tests that will be excluded if we split by this position
	public static int getPositionScore(ResourcesByDescriptor actions, int pos) {
		int[] chCounters = new int[256];
		int asteriskCounter = 0;
		int totalVotes = actions.getNumberOfResources();
		for (ResourceByDescriptor action : actions.getResources()) {
			char ch = action.getExpectedCharacter(pos);
			if (ch == ResourceByDescriptor.ANY_CHAR) {
				asteriskCounter++;
			} else {
				// Uses the same low-byte grouping as the tree builder, so scores match the
				// branches actually built.
				chCounters[ch & 0xff]++;
			}
		}

		int worstSize = 0;
		for (int i = 0; i < 256; i++) {
			worstSize = Math.max(worstSize, chCounters[i]);
		}
		// Wildcard resources join every branch, so they are added to the largest group. Example:
		// 10 resources with 4 'a', 3 'b', 1 'c' and 2 wildcards give 4+2=6, so the score is
		// 10-6=4.
		worstSize += asteriskCounter;
		
		return totalVotes - worstSize;
	}

}
