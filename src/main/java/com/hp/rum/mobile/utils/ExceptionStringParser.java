package com.hp.rum.mobile.utils;

import java.util.ArrayList;
import java.util.List;

public class ExceptionStringParser {
	private static final String HP_WRAP = "HP_WRAP_";
    /**
     * The exception class as a valid string
     */
    private String exceptionClass = "";
    /**
     * The message inside the exception itself. Empty string is valid, and means there is no message.
     */
    private String message = "";
    /**
     * The exception stack trace as a valid string
     */
    private String stackTrace = "";

    public ExceptionStringParser(String exceptionStr) throws Exception {
        try {
          
            // 11 is the length of "Caused by: ", so parsing starts at the last cause's class name.
            // If the marker is absent, parsing starts at the class name, past a leading "java.lang."
            // (10 characters), so "java.lang.IllegalStateException" gives "IllegalStateException".
            int indexOfCausedByMarker = exceptionStr.lastIndexOf("Caused by: ");
            int indexOfOriginalCausedBy = indexOfCausedByMarker != -1 ? indexOfCausedByMarker + 11
                    : exceptionStr.startsWith("java.lang.") ? 10 : 0;
            int indexOfColonAfterOriginalCausedBy = exceptionStr.indexOf(":", indexOfOriginalCausedBy);
            int indexOfNextStackElementAfterOriginalCausedBy = exceptionStr.indexOf("\n\tat", indexOfOriginalCausedBy);

            //the exception class will be the lower of the two
            int endIndexForExceptionClass = indexOfColonAfterOriginalCausedBy <= indexOfNextStackElementAfterOriginalCausedBy ?
                    indexOfColonAfterOriginalCausedBy : indexOfNextStackElementAfterOriginalCausedBy;

            exceptionClass = exceptionStr.substring(indexOfOriginalCausedBy, endIndexForExceptionClass);

            if (indexOfColonAfterOriginalCausedBy < indexOfNextStackElementAfterOriginalCausedBy) {
                // The +2 skips the ": " after the class name.
                message = exceptionStr.substring(indexOfColonAfterOriginalCausedBy + 2, indexOfNextStackElementAfterOriginalCausedBy);
            } else {
                message = "";
            }

            // The +2 skips "\n\t", so the trace starts at "at ...".
            stackTrace = exceptionStr.substring(indexOfNextStackElementAfterOriginalCausedBy + 2, exceptionStr.length());
            stackTrace = stripWraps(stackTrace);
        } catch (Exception e) {
            RLog.logWithException('e', e,"Failed to parse the following exception:\r\n%s", exceptionStr);
            throw new Exception("Failed to parse the exception. ", e);
        }
    }
    
    /**
     * Handles wrapped lines: where a line contains the constant WRAP, the marker is removed
     * and the following line is merged into it.
     *    
     * @return The stack trace with the wrapped lines merged.
     */
    private String stripWraps(String stackTrace) {

        // A line containing HP_WRAP_ loses its first marker and takes the next line appended, e.g.
        // "a.HP_WRAP_" and "b" become "a.b". Every output line ends with "\n", including the last
        // one.
        String[] lines = stackTrace.split("\n");
        List<String> output = new ArrayList<String>();
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            if (line.indexOf(HP_WRAP) != -1) {
                line = line.replaceFirst(HP_WRAP, "");
                i++;
                if (i < lines.length) {
                    line = line + lines[i];
                }
            }
            output.add(line + "\n");
        }
        
        StringBuilder sb = new StringBuilder();
        for(String line:output){
        	sb.append(line);
        }
        
        return sb.toString();
    }
        

    public String getExceptionClass() {
        return exceptionClass;
    }

    public String getMessage() {
        return message;
    }

    public String getStackTrace() {
        return stackTrace;
    }
}
