/*
 * Ends a tree path by trying its regex testers in list order and returning the resource of the
 * first that matches, so earlier testers win. With no match, or an empty list, it returns null.
 */
package com.hp.rum.mobile.resourcesmatcher.bydescriptor.tree;

import com.hp.rum.mobile.resourcesmatcher.external.MatchedResource;
import com.hp.rum.mobile.resourcesmatcher.external.MatchedResourceWrapper;

import java.util.List;

public class DescriptorLeafNode extends DescriptorTreeNode {
	
	// Fields
	static public int count = 0;
	private final List<RuntimeDescriptorTest> testers;

	public DescriptorLeafNode(List<RuntimeDescriptorTest> testers) {
		this.testers = testers;
		++count;
	}

	@Override
	public MatchedResource match(MatchedResourceWrapper descriptor) {
		for (RuntimeDescriptorTest tester : testers) {
			if (tester.test(descriptor))
				return tester.getMatched();
		}
		
		// Not found to be matched.
		return null;
	}

}
