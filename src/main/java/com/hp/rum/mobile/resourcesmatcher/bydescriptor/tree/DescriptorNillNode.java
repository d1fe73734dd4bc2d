/*
 * Stands for an empty subtree, so matching never finds a resource. Each construction increments a
 * process-wide static counter.
 */
package com.hp.rum.mobile.resourcesmatcher.bydescriptor.tree;

import com.hp.rum.mobile.resourcesmatcher.external.MatchedResource;
import com.hp.rum.mobile.resourcesmatcher.external.MatchedResourceWrapper;

public class DescriptorNillNode extends DescriptorTreeNode {
	static public int count = 0;
	public DescriptorNillNode() {
		++count;
	}

	@Override
	public MatchedResource match(MatchedResourceWrapper descriptor) {
		return null;
	}

}
