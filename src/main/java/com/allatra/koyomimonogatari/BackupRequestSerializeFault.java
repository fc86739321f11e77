/*
 * Unchecked exception type; the backup request serializer catches it and returns null.
 */
package com.allatra.koyomimonogatari;

public class BackupRequestSerializeFault
        extends RuntimeException
{
}
