/*
 * Stand-in for the AWS SDK's handle on one transfer (the AWS backend can't be reached here). Its
 * state is the one last heard of on the main thread, or read again by refresh; its sizes are
 * read as the transfer goes.
 */
package com.amazonaws.mobileconnectors.s3.transferutility;

public class TransferObserver {

    private final TransferUtility.Transfers transfers;
    private final TransferUtility.Record record;
    private TransferListener listener;
    private volatile TransferState state;

    TransferObserver(TransferUtility.Transfers transfers, TransferUtility.Record record) {
        this.transfers = transfers;
        this.record = record;
        this.state = record.state;
        transfers.observe(this);
    }

    void changed(TransferState state) {
        this.state = state;
    }

    public int getId() {
        return record.id;
    }

    public TransferState getState() {
        return state;
    }

    public String getAbsoluteFilePath() {
        return record.file.getAbsolutePath();
    }

    public long getBytesTotal() {
        return record.bytesTotal;
    }

    public long getBytesTransferred() {
        return record.bytesTransferred;
    }

    public void refresh() {
        state = record.state;
    }

    public void setTransferListener(TransferListener listener) {
        cleanTransferListener();
        this.listener = listener;
        if (listener != null) {
            transfers.listen(record.id, listener);
        }
    }

    public void cleanTransferListener() {
        if (listener != null) {
            transfers.unlisten(record.id, listener);
            listener = null;
        }
    }
}
