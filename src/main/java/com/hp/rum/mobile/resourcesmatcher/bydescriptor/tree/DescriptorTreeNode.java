package com.hp.rum.mobile.resourcesmatcher.bydescriptor.tree;

import com.hp.rum.mobile.resourcesmatcher.external.MatchedResource;
import com.hp.rum.mobile.resourcesmatcher.external.MatchedResourceWrapper;

public abstract class DescriptorTreeNode {
	//We use char (char, in java, is an unsigned 16 bits location), but mask is only up to 8 bits.
	public static final char BRANCH_MASK = 0xff;

	public abstract MatchedResource match(MatchedResourceWrapper descriptor);
}
