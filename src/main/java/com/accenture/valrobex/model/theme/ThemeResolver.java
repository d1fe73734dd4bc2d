/*
 * Picks one Theme for the current profile from a list held by a single shared resolver. Callers
 * reach it through ThemeResolverBuilder.getInstance(), hand in themes with addThemes and take the
 * resolver from build(). Each call returns the same builder and the same resolver, so themes added
 * in one place are seen everywhere. getTheme reads the segment code and subscription id from
 * ProfileManager and matches them against the rules of every theme.
 */
package com.accenture.valrobex.model.theme;

import com.accenture.valrobex.model.theme.nodatarepresentation.Theme;
import com.accenture.valrobex.model.theme.nodatarepresentation.ThemeRule;
import com.valrobex.core.manager.ProfileManager;

import java.util.ArrayList;
import java.util.List;

public class ThemeResolver {

    /**
     * Steps through 0, 4, 3, 2, 1 and back to 0, one step on each getTheme call;
     * setStartActualPriority puts it back to 0.
     */
    private int ACTUAL_PRIORITY = 0;
    private List<Theme> themeList;

    private void setActualPriority() {
        if (ACTUAL_PRIORITY == 0) {
            ACTUAL_PRIORITY = 4;
        } else if (ACTUAL_PRIORITY == 4) {
            ACTUAL_PRIORITY = 3;
        } else if (ACTUAL_PRIORITY == 3) {
            ACTUAL_PRIORITY = 2;
        } else if (ACTUAL_PRIORITY == 2) {
            ACTUAL_PRIORITY = 1;
        } else if (ACTUAL_PRIORITY == 1) {
            ACTUAL_PRIORITY = 0;
        }
    }

    private void setStartActualPriority() {
        ACTUAL_PRIORITY = 0;
    }

    /**
     * Keeps its own copy of the list; a null list is ignored and leaves any earlier themes in
     * place.
     */
    private void setThemes(List<Theme> themes) {
        if (themes != null) {
            themeList = new ArrayList<>();
            themeList.addAll(themes);
        }
    }

    /**
     * Returns null when no themes were ever added, or when no rule of any theme matches.
     */
    public Theme getTheme() {
        if (themeList == null) {
            return null;
        }

        setActualPriority();

        // A rule matching both segment and plan wins; otherwise the first partial or default match is kept.
        Theme selectedTheme = null;
        for (Theme theme : themeList) {
            List<ThemeRule> themeRules = theme.getThemeRules();
            for (ThemeRule themeRule : themeRules) {

                // The break leaves only this theme's rule loop; later themes are still checked,
                // and a full match there replaces this one, so the last fully matching theme is
                // returned.
                if (themeRule.getSegments().contains(ProfileManager.getSegmentCode()) && themeRule.getPlanlist().contains(ProfileManager.getSubscriptionId())) {
                    selectedTheme = theme;
                    break;
                }

                if (themeRule.getSegments().contains(ProfileManager.getSegmentCode()) && themeRule.getPlanlist().isEmpty()) {
                    if (selectedTheme == null) selectedTheme = theme;
                }

                if (themeRule.getSegments().isEmpty() && themeRule.getPlanlist().contains(ProfileManager.getSubscriptionId())) {
                    if (selectedTheme == null) selectedTheme = theme;
                }

                // A rule with no segments and no plans counts only on the theme named "default";
                // on any other theme it matches nothing.
                if (themeRule.getSegments().isEmpty() && themeRule.getPlanlist().isEmpty() && (theme.getThemeName().equals(DEFAULT_THEME_NAME))) {
                    if (selectedTheme == null) selectedTheme = theme;
                }
            }
        }
        return selectedTheme;
    }

    private ThemeResolver() {
    }

    public static class ThemeResolverBuilder {
        private static ThemeResolverBuilder instance;
        private ThemeResolver themeResolver = new ThemeResolver();

        /**
         * Lazily creates the one builder; because the builder owns a single resolver, build()
         * always hands back that same object.
         */
        public static ThemeResolverBuilder getInstance() {
            if (instance == null) {
                instance = new ThemeResolverBuilder();
            }
            return instance;
        }

        public ThemeResolverBuilder addThemes(List<Theme> themeDataList) {
            themeResolver.setThemes(themeDataList);
            return this;
        }

        public ThemeResolver build() {
            return themeResolver;
        }

        /**
         * Lets callers restart the priority cycle at 0 without holding the resolver itself.
         */
        public void setStartActualPriority() {
            themeResolver.setStartActualPriority();
        }
    }

    private static final String DEFAULT_THEME_NAME = "default";
}
