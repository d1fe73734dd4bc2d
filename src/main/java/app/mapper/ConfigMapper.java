/*
 * Copies a config tree field by field. toConfig maps the top-level fields, then calls toModule for
 * each module and toContent for each content, and toModule calls toProperty for each property.
 * Every mapper builds a new target object, and only toConfig guards against a null source.
 */
package app.mapper;

import com.lanlevio.module.data.model.config.Config;
import com.lanlevio.module.data.model.config.Content;
import com.lanlevio.module.data.model.config.Module;
import com.lanlevio.module.data.model.config.Property;

import app.util.CollectionUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the com.accenture.valrobex app-setup config tree into data-module Config, Module, Content
 * and Property objects.
 */
public class ConfigMapper {
    /**
     * A null oldConfig gives null rather than an empty Config, so callers must check the result.
     */
    public static Config toConfig(com.accenture.valrobex.model.appSetup.Config oldConfig) {
        Config config = null;
        if (oldConfig != null) {
            config = new Config();
            config.setId(oldConfig.getId());
            config.setPlatform(oldConfig.getPlatform());
            config.setVersion(oldConfig.getVersion());
            config.setName(oldConfig.getName());
            config.setStatus(oldConfig.getStatus());
            config.setRetireDate(oldConfig.getRetireDate());
            config.setDescription(oldConfig.getDescription());
            config.setChangelog(oldConfig.getChangelog());
            config.setUpdateDate(oldConfig.getUpdateDate());

            List<Module> modules = new ArrayList<>();
            // The modules list is set only when the source list is non-empty; otherwise setModules
            // is never called and the target keeps whatever value Config starts with.
            if (!CollectionUtils2.isEmpty(oldConfig.getModules())) {
                for (com.accenture.valrobex.model.appSetup.Module oldModule : oldConfig.getModules()) {
                    modules.add(toModule(oldModule));
                }
                config.setModules(modules);
            }

            List<Content> contents = new ArrayList<>();
            // Contents follow the same rule as modules: a null or empty source list leaves
            // setContents uncalled.
            if (!CollectionUtils2.isEmpty(oldConfig.getContents())) {
                for (com.accenture.valrobex.model.appSetup.Content oldContent : oldConfig.getContents()) {
                    contents.add(toContent(oldContent));
                }
                config.setContents(contents);
            }
        }
        return config;
    }

    /**
     * There is no null check, so a null oldContent, including a null element in the source
     * contents list, throws NullPointerException.
     */
    public static Content toContent(com.accenture.valrobex.model.appSetup.Content oldContent) {
        Content content = new Content();
        content.setBody(oldContent.getBody());
        content.setCreationDate(oldContent.getCreationDate());
        content.setFooter(oldContent.getFooter());
        content.setHeader(oldContent.getHeader());
        content.setId(oldContent.getId());
        content.setModificationDate(oldContent.getModificationDate());
        content.setName(oldContent.getName());
        content.setTitle(oldContent.getTitle());

        return content;
    }

    public static Module toModule(com.accenture.valrobex.model.appSetup.Module oldModule) {
        Module module = new Module();
        module.setConfig_id(oldModule.getConfig_id());
        module.setId(oldModule.getId());
        module.setLaunchDate(oldModule.getLaunchDate());
        module.setName(oldModule.getName());
        module.setRetireDate(oldModule.getRetireDate());
        module.setModuleProfile(oldModule.getModuleProfile());
        // The five list fields from here to setGamificationIds are taken from the source getters
        // ending in Digital.
        module.setProfiles(oldModule.getProfilesListDigital());
        module.setPlanIds(oldModule.getPlanIdsDigital());
        module.setDddCods(oldModule.getDddCodsDigital());
        module.setGroups(oldModule.getGroupsDigital());
        module.setGamificationIds(oldModule.getGamificationIdsDigital());

        List<Property> properties = new ArrayList<>();
        // As in toConfig, properties are set only when the source has at least one, and a null or
        // empty list leaves setProperties uncalled.
        if (!CollectionUtils2.isEmpty(oldModule.getProperties())) {
            for (com.accenture.valrobex.model.appSetup.Property oldProperty : oldModule.getProperties()) {
                properties.add(toProperty(oldProperty));
            }
            module.setProperties(properties);
        }

        module.setStatus(oldModule.getStatus());

        return module;
    }

    /**
     * Copies id, key, module id and value, and a null oldProperty throws NullPointerException.
     */
    public static Property toProperty(com.accenture.valrobex.model.appSetup.Property oldProperty) {
        Property property = new Property();
        property.setId(oldProperty.getId());
        property.setKey(oldProperty.getKey());
        property.setModule_id(oldProperty.getModule_id());
        property.setValue(oldProperty.getValue());
        return property;
    }
}
