/*
 * Simple holder for one label string that is set and read back unchanged.
 */
package com.allatra.koyomimonogatari;

public class BackupResponse {

    String label;

    public void setLabel(String label) {
        try {
            this.label = label;
        } catch (BackupResponseFault e) {
            // NOOP; catch and continue
        }
    }

    public String getLabel() {
        return label;
    }
}
