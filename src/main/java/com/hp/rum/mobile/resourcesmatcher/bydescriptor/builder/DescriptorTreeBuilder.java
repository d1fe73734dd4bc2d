/*
 * Builds a lookup tree over all descriptor resources: a root builder splits recursively on the
 * configured test positions, then the finished node tree is wrapped in a DescriptorTree.
 */
package com.hp.rum.mobile.resourcesmatcher.bydescriptor.builder;

import com.hp.rum.mobile.resourcesmatcher.bydescriptor.config.ResourcesByDescriptor;
import com.hp.rum.mobile.resourcesmatcher.bydescriptor.tree.DescriptorTree;

import java.util.List;

public class DescriptorTreeBuilder {

	public static DescriptorTree build(ResourcesByDescriptor actions) {
		DescriptorTreeNodeBuilder root = new DescriptorTreeNodeBuilder(actions);
		List<Integer> positions = DescriptorAlgorithmConfig.getTestPositions();
		root.buildTree(positions);
		return new DescriptorTree(root.getTreeNode());
	}
}
