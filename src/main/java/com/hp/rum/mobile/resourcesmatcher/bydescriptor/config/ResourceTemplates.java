/*
 * Collects descriptor patterns with their resources in a TreeSet ordered by
 * ResourceByDescriptor.compareTo, and hands them out as a list in that order.
 */
package com.hp.rum.mobile.resourcesmatcher.bydescriptor.config;

import com.hp.rum.mobile.resourcesmatcher.external.MatchedResource;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * This class holds the resource templates, kept sorted by priority.
 */
public class ResourceTemplates {
    /**
     * Adding an entry whose compareTo against an existing one returns zero keeps the existing
     * entry and drops the new resource.
     */
    private SortedSet<ResourceByDescriptor> resources;

    public ResourceTemplates() {
        resources = new TreeSet<ResourceByDescriptor>();
    }

    public void addResource(String descriptorPattern, MatchedResource action) {
        resources.add(new ResourceByDescriptor(descriptorPattern, action));
    }

    public ResourcesByDescriptor getResourcesByPriorities() {
        List<ResourceByDescriptor> res = new ArrayList<ResourceByDescriptor>();
        res.addAll(resources);
        return new ResourcesByDescriptor(res);
    }
}
