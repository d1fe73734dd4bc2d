package com.hp.rum.mobile.resourcesmatcher.external;

/**
 * In order to find a machine, it needs to match a resource descriptor.
 * Matching the resource descriptor a description of how to extract the machine template.
 */
public interface MatchedResource {

	void showConfiguration(StringBuilder sb, String ident);

    public class MatchedResourceHelper{
        /**
         * Builds a textual description of the given resource from its configuration.
         * @param matchedResource the resource to describe
         * @return the description
         */
        public static String getResourceDescription(MatchedResource matchedResource){

            StringBuilder builder = new StringBuilder();
            String str = null;

            // Starts with an empty indent, so top-level lines get no prefix. The text is whatever
            // the resource appends.
            matchedResource.showConfiguration(builder,"");
            str = builder.toString();

            return str;

        }

    }
}
