/*
 * Item click listener that MoreGameDialog attaches to the more-games list; row actions come from
 * the ShareClickHandler that ShareHost sets on each row's download area.
 */
package com.quatavia.sdk.share;

import android.view.View;
import android.widget.AdapterView;

final class GameItemClickListener
  implements AdapterView.OnItemClickListener
{
  final MoreGameDialog dialog;

  GameItemClickListener(MoreGameDialog paramMoreGameDialog)
  {
    this.dialog = paramMoreGameDialog;
  }

  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
  }
}
