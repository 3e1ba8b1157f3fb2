/*
 * Blocks clipboard and selection actions on an edit text at three levels. Long press and
 * selectable text are switched off, both action-mode callbacks refuse to start a menu, and
 * onTextContextMenuItem swallows copy, cut, paste, paste as plain text and select all.
 */
package cn.raldefen.manage.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text field without the copy/paste menu: long press and text selection open no action menu.
 */
public class NullMenuEditText extends AppCompatEditText {

    public NullMenuEditText(Context context) {
        this(context, null);
    }

    public NullMenuEditText(Context context, AttributeSet attrs) {
        // Chains with editTextStyle so the field looks like a standard EditText when it is built
        // from code or from XML without a style.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public NullMenuEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLongClickable(false);
        setTextIsSelectable(false);
        setCustomSelectionActionModeCallback(new NoMenuCallback());
        setCustomInsertionActionModeCallback(new NoMenuCallback());
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Returns false for these ids without calling super, so the action is not carried out even
        // when it reaches this method by another route than the menu. Other ids get the normal
        // handling.
        if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText || id == android.R.id.copy
                || id == android.R.id.cut || id == android.R.id.selectAll) {
            return false;
        }
        return super.onTextContextMenuItem(id);
    }

    private static class NoMenuCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Returning false here cancels the action mode, so no floating toolbar appears.
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    }
}
