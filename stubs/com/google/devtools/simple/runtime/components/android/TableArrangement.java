// Stand-in for the component framework's TableArrangement: a table in which each child shows in
// the cell of its Row and Column once both are set and inside the table.
package com.google.devtools.simple.runtime.components.android;

import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

public class TableArrangement extends AndroidViewComponent implements ComponentContainer {
  private int columns;

  public TableArrangement(ComponentContainer container) {
    super(container, new TableLayout(container.$form()));
  }

  public void Columns(int columns) {
    this.columns = columns;
  }

  public void Rows(int rows) {
    TableLayout table = (TableLayout) view;
    while (table.getChildCount() < rows) {
      table.addView(new TableRow(container.$form()));
    }
    while (table.getChildCount() > rows) {
      table.removeViewAt(rows);
    }
  }

  @Override
  public Form $form() {
    return container.$form();
  }

  @Override
  public void $add(AndroidViewComponent child) {
    TableLayout table = (TableLayout) view;
    if (child.view.getParent() != null) {
      ((ViewGroup) child.view.getParent()).removeView(child.view);
    }
    if (child.row < 0 || child.row >= table.getChildCount() || child.column < 0 || child.column >= columns) {
      return;
    }
    TableRow row = (TableRow) table.getChildAt(child.row);
    // A row's cells stay in column order.
    int index = 0;
    while (index < row.getChildCount()
        && ((TableRow.LayoutParams) row.getChildAt(index).getLayoutParams()).column < child.column) {
      index++;
    }
    row.addView(child.view, index, new TableRow.LayoutParams(child.column));
  }
}
