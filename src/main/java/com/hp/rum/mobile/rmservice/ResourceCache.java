/*
 * Builds an in-memory index of the app's resource strings so that a text value can be classed as a
 * static resource, a parameterized resource or neither. reload() collects hash codes of static
 * strings from a serialized asset set of resource ids and from one properties file of an optional
 * framework. It also turns format-bearing strings into regex templates, compiles them into a
 * DescriptorTree, and loads a drawable-to-image id map. getFilteredResourceValue consults the hash
 * set first and then the tree. The three mutable fields are shared state filled by
 * load()/reload(); until then lookups return false, -1 or null.
 */
package com.hp.rum.mobile.rmservice;

import android.app.Application;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.hp.rum.mobile.hooks.application.ApplicationHooks;
import com.hp.rum.mobile.hooks.application.RUMApplicationHook;
import com.hp.rum.mobile.resourcesmatcher.bydescriptor.builder.DescriptorTreeBuilder;
import com.hp.rum.mobile.resourcesmatcher.bydescriptor.config.ResourceTemplates;
import com.hp.rum.mobile.resourcesmatcher.bydescriptor.tree.DescriptorTree;
import com.hp.rum.mobile.resourcesmatcher.external.MatchedResourceTemplate;
import com.hp.rum.mobile.resourcesmatcher.external.MatchedResourceValue;
import com.hp.rum.mobile.utils.RLog;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One shared instance comes from getInstance; reload() reassigns its fields without any locking.
 */
public class ResourceCache {

    /**
     * Fallback key used when choosing a properties file, compared against the file name part
     * before the first underscore.
     */
    private static final String en_US_Locale = "en";
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object.
     */
    private static volatile ResourceCache instance;

    public static final int publicStaticFinalModifier = Modifier.PUBLIC | Modifier.STATIC | Modifier.FINAL;

    private final String HP_RES_DIR = "hp_res";
    private final String HP_RES_SUFFIX = ".ser";

    /**
     * Asset paths relative to the assets root; each file holds one Java-serialized collection that
     * deserialize reads.
     */
    private final String HP_RES_STATIC_INFO_FILE = HP_RES_DIR + File.separator + "sinfo.ser";
    private final String HP_STATIC_RES_IMAGES_INFO = HP_RES_DIR + File.separator + "siinfo.ser";
    private final String HP_RES_DYNAMIC_INFO_FILE = HP_RES_DIR + File.separator + "dinfo.ser";
    
    /**
     * Matches a Formatter-style specifier: '%', an optional one- or two-digit argument index with
     * '$', an optional precision, then one conversion letter, e.g. "%1$s", "%.2f", "%d" or "%%".
     */
    private final String DYNAMIC_STRING_REGEX = "\\%(\\d{1,2}\\$)?(\\.\\d+)?[bBhHsScCdoxXeEfgGaAtTn%]";
    
    /**
     * Holds String.hashCode values rather than the strings, so membership is a hash test and any
     * text with an equal hash counts as present.
     */
    private HashSet<Integer> hashedStrings;

    /**
     * Drawable resource id to image resource id, read from an asset; stays null if that asset
     * cannot be deserialized.
     */
    private HashMap<Integer, Integer> imagesByDrawablesResources;
    
    /**
     * Null until reload() builds it successfully.
     */
    private DescriptorTree resourceTemplatesTree;

    /**
     * Reads the whole asset into a byte array, then deserializes one object from it. Every open,
     * read or deserialization failure returns null after logging, so callers must cast and handle
     * null.
     */
    public Object deserialize(AssetManager assetManager, String fileName) {

        int size;
        byte[] buffer = null;

        InputStream is = null;
        Object obj = null;

        // An open failure only prints the stack trace, without going through RLog.
        try {
            is = assetManager.open(fileName);
        } catch (IOException ex) {
            ex.printStackTrace();
            return obj;
        }

        try {

            // The buffer is sized from available() and filled by a single read call.
            size = is.available();

            buffer = new byte[size];
            is.read(buffer);

        } catch (IOException ex) {
            RLog.logErrorWithException("Can't open saved data info file", ex);
            return obj;
        } finally {
            try {
                is.close();
            } catch (IOException ex) {
                RLog.logErrorWithException("Can't close saved data info file", ex);
            }
        }

        // Deserialization works on the in-memory copy because the asset stream is already closed
        // here.
        ByteArrayInputStream byteInputStream = new ByteArrayInputStream(buffer);

        ObjectInputStream objectInputStream;
        try {
            objectInputStream = new ObjectInputStream(byteInputStream);

        } catch (IOException ex) {
            RLog.logErrorWithException("Can't open bytes array as ObjectInputStream", ex);
            return obj;
        }

        try {
            obj = objectInputStream.readObject();
        } catch (ClassNotFoundException | IOException ex) {
            RLog.logErrorWithException("Can't deserializer extract reasources info", ex);
        }

        return obj;
    }
    
    /**
     * Hashes static strings, turns dynamic strings into templates, then loads the image map, in
     * that order. Everything sits in one catch of Throwable, so a null from deserialize or a bad
     * cast stops the remaining steps, while hashes and templates added so far are kept.
     */
    private void loadAndroidResourceStringIDs(ResourceTemplates resourceTemplates) throws IllegalArgumentException {

        Application myApp = RUMApplicationHook.getApp();
        Resources res = myApp.getResources();

        try {
            HashSet<Integer> resources = (HashSet<Integer>) deserialize(myApp.getAssets(), HP_RES_STATIC_INFO_FILE);

            // process static strings
            for (Integer stringId : resources) {
                // Each lookup has its own try, so one id that is not a string does not end the
                // loop.
                try {
                    String string = res.getString(stringId);
                    addString(string);
                } catch (Resources.NotFoundException nfe) {
                    // This is normal, the stored integer values are not only string
                    // ids, so if the getString API cannot find one, the id is simply ignored.
                } 
            }

            // process dynamic strings
            HashSet<Integer> dynamicStringRes = (HashSet<Integer>) deserialize(myApp.getAssets(), HP_RES_DYNAMIC_INFO_FILE);
            
            // Each string found here becomes a regex template in resourceTemplates instead of a
            // hash.
            for (Integer stringId: dynamicStringRes) {
                String string = "";
                try {
                    string = res.getString(stringId);
                    addDynamicString(string, resourceTemplates);
                }
                catch (Resources.NotFoundException nfe) {
                    // This is normal, the stored integer values are not only string
                    // ids, so if the getString API cannot find one, the id is simply ignored.
                    RLog.log('d', "Skipped dynamic string %s", string);
                }
            }
            
            // Images by drawables
            imagesByDrawablesResources = (HashMap<Integer, Integer>) deserialize(myApp.getAssets(), HP_STATIC_RES_IMAGES_INFO);
        } catch (Throwable t) {
            // Fields assigned before the failure keep their values.
            RLog.logErrorWithException("failed to load string resources", t);
        }
    }

    /**
     * Runs only when the named framework is detected. It picks one properties file in the assets
     * root whose name starts with a known locale, then hashes every value after '=' into
     * hashedStrings.
     */
    private void loadKonyResourceStringIDs() {

        if (!ApplicationHooks.isFrameworkUsed("KonyLabs")) {
            RLog.log('d', "No Kony framework found.");
            return;
        }

        Application app = RUMApplicationHook.getApp();
        Resources res = app.getResources();

        AssetManager assetManager = res.getAssets();

        try {

            // retrieve the list of all available locales
            Locale[] localesArray = Locale.getAvailableLocales();
            // Holds strings such as "en" or "en_US" from Locale.toString, kept in a set for direct
            // lookups.
            Set<String> locales = new HashSet<String>();

            for (Locale loc : localesArray) {
                locales.add(loc.toString());
            }

            // and also the default locale on the device
            String defaultLocale = Locale.getDefault().toString();

            // list all files at the Assets dir
            String[] files = assetManager.list("");

            Map<String, String> KonyResFiles = new HashMap<String, String>();

            // Create a mapping between all found Kony resource files
            // and the locale that they're in
            // format should be: 'en.properties':
            for (String file : files) {

                // Names without a dot are skipped; the text after the last dot must start with
                // "prop", so both "properties" and "props" pass.
                int propDotIndex = file.lastIndexOf(".");
                if (propDotIndex == -1) {
                    continue;
                }

                String propFileExt = file.substring(propDotIndex + 1);
                if (!propFileExt.startsWith("prop")) {
                    continue;
                }

                // For "en_US.properties" the base name "en_US" splits into ["en","US"], and "en"
                // becomes the locale key.
                String[] resourceNameParts = file.substring(0, propDotIndex).split("_");
                if (resourceNameParts == null || resourceNameParts.length <= 0) {
                    continue;
                }

                String resLocale = resourceNameParts[0];

                // we have a valid properties file name and a locale,
                // assuming that the locale is the name part before the first '_'
                if (locales.contains(resLocale)) {
                    // A later file with the same locale key replaces an earlier one, following the
                    // order returned by list("").
                    KonyResFiles.put(resLocale, file);
                }
            }

            if (KonyResFiles.size() == 0) {
                RLog.log('d', "Kony exists however no Kony resource file identified.");
                return;
            }

            // Selection order: the key equal to the default locale string, else the only file
            // found, else "en", else nothing is loaded.
            String resFileToLoad;
            if (KonyResFiles.containsKey(defaultLocale)) {
                resFileToLoad = KonyResFiles.get(defaultLocale);
                RLog.log('d', "Using '%s' Kony resource file that matches current locale", resFileToLoad);
            } else if (KonyResFiles.size() == 1) {
                resFileToLoad = KonyResFiles.values().iterator().next();
                RLog.log('d', "Using '%s' Kony resource file which is the only one found, although not matching current locale.", resFileToLoad);
            } else if (KonyResFiles.containsKey(en_US_Locale)) {
                resFileToLoad = KonyResFiles.get(en_US_Locale);
                RLog.log('d', "Using '%s' default Kony resource file as there is no matching resource for current locale", resFileToLoad);
            } else {
                RLog.log('d', "Couldn't find Kony resource file that either matches current or default locale");
                return;
            }

            BufferedReader reader = null;
            try {
                // InputStreamReader without a charset decodes with the platform default charset.
                reader = new BufferedReader(new InputStreamReader(assetManager.open(resFileToLoad)));

                // do reading, usually loop until end of file reading
                String line = reader.readLine();

                String resValue;
                while (line != null) {

                    // parse line according to format
                    // expected format 'ID=Translation'
                    int partitionIndex = line.indexOf("=");
                    if (partitionIndex != -1) {

                        // Takes everything after the first '=', so "k=a=b" yields "a=b"; a line
                        // with an empty value is dropped by addString.
                        resValue = line.substring(line.indexOf("=") + 1, line.length());
                        addString(resValue);
                    }
                    line = reader.readLine();
                }

            } catch (IOException ex) {
                RLog.log('w', "Failed to open File '%s'. Error message=%s", resFileToLoad, ex.getMessage());
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        RLog.log('d', "Failed to close reader for file '%s'", resFileToLoad);
                    }
                }
            }

        } catch (IOException e) {
            RLog.log('d', "General exception occurred while processing Kony resources");
        }

        // Counts distinct hashes from both sources, not only those from this file.
        RLog.log('d', "After Kony: %s string resource ids loaded", hashedStrings.size());
    }

    /**
     * Empty strings are never added, so isConstString("") is false unless another string shares
     * its hash.
     */
    private void addString(String str) {
        if (!str.isEmpty()) {
            hashedStrings.add(str.hashCode());
        }
    }
    
    /**
     * Builds a regex where literal text is escaped and each specifier becomes a lazy group, plus a
     * display form with specifiers replaced by "***". Example: "Hello %s, you have %d items."
     * gives the regex "Hello (.*?), you have (.*?) items\." and the template "Hello ***, you have
     * *** items.".
     */
    private void addDynamicString(String str, ResourceTemplates resourceTemplates) {
        if (!str.isEmpty()) {
        
            // escape regex metacharacters in the literal parts, and turn format specifiers into capture groups
            final String metaChars = "([(){}|^/.*?$+\\\\\\[\\]])";
            // Each match marks a specifier; text between matches is copied as an escaped literal.
            Matcher specifiers = Pattern.compile(DYNAMIC_STRING_REGEX).matcher(str);
            StringBuilder templateBuilder = new StringBuilder();
            int literalStart = 0;
            while (specifiers.find()) {
                templateBuilder.append(str.substring(literalStart, specifiers.start()).replaceAll(metaChars, "\\\\$1"))
                               .append("(.*?)");
                literalStart = specifiers.end();
            }
            // Appends the literal tail after the last specifier, or the whole escaped string when
            // there is none.
            templateBuilder.append(str.substring(literalStart).replaceAll(metaChars, "\\\\$1"));
            String templateRegex = templateBuilder.toString();
            // Uses the same specifier pattern, so "%%" also becomes "***".
            String formatReplacement = str.replaceAll(DYNAMIC_STRING_REGEX, "***");
            
            // The key is the regex; the value is the template that a later tree match returns.
            resourceTemplates.addResource(templateRegex, new MatchedResourceTemplate(formatReplacement));
            
            RLog.log('d', "Adding dynamic string: Original=%s, ReplacementPattern=%s, FormatPattern=%s", str, templateRegex, formatReplacement);
        }
    }
    
    /**
     * The inner null check stops a second instance being created when two threads both pass the
     * outer check.
     */
    static public ResourceCache getInstance() {

        if (instance == null) {

            synchronized (ResourceCache.class) {
                if (instance == null) {
                    instance = new ResourceCache();
                }
            }
        }

        return instance;
    }
    
    /**
     * Loads only when both fields are null. reload() sets hashedStrings first, so after any reload
     * call this never retries, even if building the tree failed.
     */
    public void load() {
        if (hashedStrings == null && resourceTemplatesTree == null) {
            reload();
        }
    }
    
    /**
     * Order matters: the tree can only be built after the Android pass has filled
     * resourceTemplates. If a step throws, hashedStrings is already the new set while
     * resourceTemplatesTree keeps its previous value.
     */
    public void reload() {
        try {
            hashedStrings = new HashSet<Integer>();
            ResourceTemplates resourceTemplates = new ResourceTemplates();
            loadAndroidResourceStringIDs(resourceTemplates);
            loadKonyResourceStringIDs();
            
            resourceTemplatesTree = DescriptorTreeBuilder.build(resourceTemplates.getResourcesByPriorities());
            
            RLog.log('d', "ResourceTemplates tree dimensions: TotalNodes=%s, BranchNodes=%s, LeafNodes=%s, NilNodes=%s", 
                    resourceTemplatesTree.getNodesCount(), resourceTemplatesTree.getBranchNodesCount(),
                    resourceTemplatesTree.getLeafNodesCount(), resourceTemplatesTree.getNillNodesCount());
            
            RLog.log('d', "ResourceCache loaded");
            
        } catch (Throwable ex) {
            RLog.logErrorWithException("ResourceCache: Failed to load resources! ", ex);
        }
    }
    
    /**
     * Compares hash codes only; a null set returns false, and a null argument throws inside the
     * try, is logged and also returns false.
     */
    public boolean isConstString(String stringToCheck) {
        try {
            if (hashedStrings!=null) {
                return hashedStrings.contains(stringToCheck.hashCode());
            }
        } catch (Throwable ex) {
            RLog.logErrorWithException("ResourceCache: Failed to lookup a resources! ", ex);
        }
        
        return false;
    }
    
    /**
     * Returns -1 when the map was never loaded or has no entry for the id.
     */
    public Integer getResourceId(Integer drwableResourceId) {
       
        Integer imageResourceId = -1;
        
        try {
            if (imagesByDrawablesResources != null) {
              if (imagesByDrawablesResources.containsKey(drwableResourceId)) {
              
                  imageResourceId = imagesByDrawablesResources.get(drwableResourceId);
              }
            }
        } catch (Throwable ex) {
            RLog.logErrorWithException("ResourceCache: Failed to lookup a resources! ", ex);   
        }
        
        return imageResourceId;
    }
    
    /**
     * A static resource value is returned unchanged; a value matching a template returns that
     * template, e.g. "Hello Bob, you have 3 items." becomes "Hello ***, you have *** items.";
     * otherwise, or for null input, it returns null.
     */
    public String getFilteredResourceValue(String value) {
        
        String filteredValue = null;
        
        if (value != null) {
            
            if (isConstString(value)) {
                
                RLog.log('d', "Static Resource: " + value);
                filteredValue = value;
                
            } else {
                
                boolean isResourceWithParams = false;
                if (resourceTemplatesTree != null) {
                    
                    // The cast relies on the tree holding MatchedResourceTemplate values, the only
                    // kind this class adds.
                    MatchedResourceTemplate matchedResourceTemplate = (MatchedResourceTemplate)resourceTemplatesTree.match(new MatchedResourceValue(value));
                    
                    if (matchedResourceTemplate != null) {
                        
                        RLog.log('d', "Parametrized Resource: Val=%s, PrintableTemplate=%s", value, matchedResourceTemplate.getTemplate());
                        isResourceWithParams = true;
                        filteredValue = matchedResourceTemplate.getTemplate();
                    }
                }
                
                if (!isResourceWithParams) {
                    
                    RLog.log('d', "Value not defined as resource: %s", value);
                    filteredValue = null;
                }
            }
            
        }
        
        return filteredValue;
    }
    
}
