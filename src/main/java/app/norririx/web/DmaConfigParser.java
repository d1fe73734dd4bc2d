/*
 * Reads Cordova settings from the XML resource dma_config, taking its id from XmlIds.dma_config
 * and falling back to a lookup by name when that id is 0.
 */
package app.norririx.web;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.apache.cordova.ConfigXmlParser;
import app.resources2.XmlIds;
import org.fenberex.norririx.app.BaseApplication;

public class DmaConfigParser extends ConfigXmlParser {

    @Override
    public void parse(Context action) {
        int id = XmlIds.dma_config;
        // getIdentifier returns 0 when nothing matches, so if both ids are 0 an error is logged
        // and parsing is skipped.
        if(id == 0) {
            id = action.getResources().getIdentifier("dma_config", "xml", action.getPackageName());
            if (id == 0) {
                BaseApplication.e("res/xml/dma_config.xml is missing!");
                return;
            }
        }
        XmlResourceParser xml = action.getResources().getXml(id);
        parse(xml);
    }
}
