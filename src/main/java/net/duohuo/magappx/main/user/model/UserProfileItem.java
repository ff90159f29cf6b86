/*
 * A titled group of profile fields. Each field carries its id, label, current value, form type,
 * select choices and two integer flags.
 */
package net.duohuo.magappx.main.user.model;

import java.util.List;

/**
 * One titled group of profile fields.
 */
public class UserProfileItem {
    private String title;
    private List<Field> items;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public List<Field> getItems() { return items; }
    public void setItems(List<Field> items) { this.items = items; }

    /**
     * One entry of the group. formtype picks the input kind, and choices matters for select
     * fields.
     */
    public static class Field {
        private String fieldid;
        private String title;
        private String value;
        /** "text", "textarea" or "select". */
        private String formtype;
        /** The choices of a select field, one a line. */
        private String choices;
        /**
         * Stored as the int flags that were sent, not as booleans, so callers compare the numbers
         * themselves.
         */
        private int required;
        private int unchangeable;

        public String getFieldid() { return fieldid; }
        public void setFieldid(String fieldid) { this.fieldid = fieldid; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getValue() { return value; }
        public void setValue(String value) { this.value = value; }
        public String getFormtype() { return formtype; }
        public void setFormtype(String formtype) { this.formtype = formtype; }
        /**
         * Returns the raw text, and splitting it into lines is left to the caller.
         */
        public String getChoices() { return choices; }
        public void setChoices(String choices) { this.choices = choices; }
        public int getRequired() { return required; }
        public void setRequired(int required) { this.required = required; }
        public int getUnchangeable() { return unchangeable; }
        public void setUnchangeable(int unchangeable) { this.unchangeable = unchangeable; }
    }
}
