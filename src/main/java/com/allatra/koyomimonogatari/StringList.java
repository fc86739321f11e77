package com.allatra.koyomimonogatari;

public class StringList extends ListItem {

    String[] values;

    public String[] getValues() {

        return values;
    }

    public void setValues(String[] values) {

        this.values = values;
    }

    public StringList() {
    }
    public StringList(String [] values) {

        this.values = values;
    }
}
