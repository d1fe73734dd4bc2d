/*
 * Gives the host a persistent device identity. The constructor reads a saved Info record from a
 * file under the settings root path. If no record is read, it builds one from the operating
 * system: an md5Crypt hash of the serial number, plus the model and manufacturer. It then writes
 * the record back. The getters expose this cached record, and publish pushes its id into the
 * AxMobility environment.
 */
package com.cydalor.axmobility;

import com.cydalor.axmobility.os.OS;
import com.cydalor.axmobility.os.OSKind;
import com.cydalor.axmobility.utils.Cypher;
import com.cydalor.axmobility.utils.File;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;

public class CPE {
    private CPE.Info info;
    
    public static class Info{
        @SerializedName("id")
        public String id;
        @SerializedName("model")
        public String model;
        @SerializedName("manufacturer")
        public String manufacturer;
        @SerializedName("source")
        public CPEID source;
        
        public Info() {
            // Any non-Windows host, Linux included, is queried as MAC_OS.
            OS os = OS.getOS(SDK.isWindows() ? OSKind.WINDOWS : OSKind.MAC_OS);
            this.id = Cypher.md5Crypt(os.getSerialNumber());
            this.model = os.getModel(); 
            this.manufacturer = os.getManufacturer();
            this.source = CPEID.SERIAL_NUMBER;
        }
    };
    
    public enum CPEID{
        SERIAL_NUMBER
    }
    
    public CPE(AxSettings settings) throws IOException {
        this.info = deserialize(settings);
        if(this.info == null) {
            this.info = new CPE.Info();
        }
        // Runs whether the record was loaded or freshly built, so the file is rewritten on every
        // construction, and an IOException here fails the constructor.
        serialize(settings, this.info);
    }
    
    private Info deserialize(AxSettings settings) {
        return (Info)File.deserialize(getFilename(settings), CPE.Info.class);
    }
    
    private String getFilename(AxSettings settings) {
        // Uses SDK's OS check, so the path matches the host convention, e.g. root "C:\ax" gives
        // "C:\ax\cpe.dat".
        String separator = SDK.isWindows() ? "\\" : "/";
        return settings.getRootPath() + separator + Constants.CPE_DAT_FILENAME;
    }
    
    private void serialize(AxSettings settings, Info info) throws IOException {
        File.serialize(getFilename(settings), info);
    }
    
    public String getID() { return this.info.id; };
    public String getManufacturer() { return this.info.manufacturer; };
    public String getModel() { return this.info.model; };
    public String getSource() { return this.info.source.name(); };
    
    public void publish() throws AxException {
        AxMobility.setEnv("__DESKTOP_CLIENT_CPEID__", this.info.id);
    }
}
