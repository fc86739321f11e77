/*
 * Stand-in for a Cognito Sync dataset (a sign-in and sync service is not rebuilt here): its records
 * are kept on the device, and synchronize reports the records changed since the last one.
 */
package com.amazonaws.mobileconnectors.cognito;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.mobileconnectors.cognito.exceptions.DataStorageException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Dataset {

    public interface SyncCallback {

        void onSuccess(Dataset dataset, List<Record> updatedRecords);

        boolean onConflict(Dataset dataset, List<SyncConflict> conflicts);

        boolean onDatasetDeleted(Dataset dataset, String datasetName);

        boolean onDatasetsMerged(Dataset dataset, List<String> datasetNames);

        void onFailure(DataStorageException dse);
    }

    private final SharedPreferences records;
    private final Map<String, String> changed = new LinkedHashMap<>();

    Dataset(Context context, String identityId, String name) {
        records = context.getSharedPreferences(Dataset.class.getName() + ":" + identityId + ":" + name,
                Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        records.edit().putString(key, value).commit();
        changed.put(key, value);
    }

    public void synchronize(SyncCallback callback) {
        List<Record> updated = new ArrayList<>();
        for (Map.Entry<String, String> entry : changed.entrySet()) {
            updated.add(new Record(entry.getKey(), entry.getValue()));
        }
        changed.clear();
        callback.onSuccess(this, updated);
    }
}
