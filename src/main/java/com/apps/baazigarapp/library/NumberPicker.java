package com.apps.baazigarapp.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.apps.baazigarapp.R;

/**
 * A small picker for whole numbers from np_min to np_max (layout attributes). The current value
 * sits between its neighbours; tapping a neighbour moves to it, wrapping round at either end.
 * Displayed values, when set, label min, min + 1, ... in order.
 */
public class NumberPicker extends LinearLayout {

    private final int min;
    private final int max;
    private int value;
    private String[] displayedValues;
    private final TextView txtPrevious;
    private final TextView txtValue;
    private final TextView txtNext;

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_picker, this, true);
        txtPrevious = (TextView) getChildAt(0);
        txtValue = findViewById(R.id.np__numberpicker_input);
        txtNext = (TextView) getChildAt(2);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberPicker);
        min = a.getInt(R.styleable.NumberPicker_np_min, 1);
        max = a.getInt(R.styleable.NumberPicker_np_max, 100);
        int initial = a.getInt(R.styleable.NumberPicker_np_value, min);
        a.recycle();

        txtPrevious.setOnClickListener(v -> setValue(previous()));
        txtNext.setOnClickListener(v -> setValue(next()));
        setValue(initial);
    }

    /**
     * A value outside min..max is brought to the nearer end.
     */
    public void setValue(int value) {
        this.value = Math.max(min, Math.min(max, value));
        txtPrevious.setText(label(previous()));
        txtValue.setText(label(this.value));
        txtNext.setText(label(next()));
    }

    public int getValue() {
        return value;
    }

    public void setDisplayedValues(String[] displayedValues) {
        this.displayedValues = displayedValues;
        setValue(value);
    }

    private int previous() {
        return value == min ? max : value - 1;
    }

    private int next() {
        return value == max ? min : value + 1;
    }

    private String label(int value) {
        return displayedValues == null ? String.valueOf(value) : displayedValues[value - min];
    }
}
