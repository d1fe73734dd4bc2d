/*
 * Holds the descriptor resources of one tree node: the split finders read its size and entries,
 * and a leaf turns each entry into a runtime test, keeping list order.
 */
package com.hp.rum.mobile.resourcesmatcher.bydescriptor.config;

import com.hp.rum.mobile.resourcesmatcher.bydescriptor.tree.DescriptorLeafNode;
import com.hp.rum.mobile.resourcesmatcher.bydescriptor.tree.DescriptorTreeNode;
import com.hp.rum.mobile.resourcesmatcher.bydescriptor.tree.RuntimeDescriptorTest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ResourcesByDescriptor {
	private List<ResourceByDescriptor> resources = new ArrayList<ResourceByDescriptor>();

	/**
	 * Keeps the given list itself rather than a copy, replacing the initializer's empty list.
	 */
	public ResourcesByDescriptor(List<ResourceByDescriptor> actions) {
		this.resources = actions;
	}

	public int getNumberOfResources() {
		return resources.size();
	}

	public Collection<ResourceByDescriptor> getResources() {
		return this.resources;
	}

	public DescriptorTreeNode buildLeafNode() {
		List<RuntimeDescriptorTest> testers = new ArrayList<RuntimeDescriptorTest>();
		for (ResourceByDescriptor resource : resources) {
			testers.add(resource.createRuntimeTest());
		}
		return new DescriptorLeafNode(testers);
	}

}
