/*
 * Item click listener that MoreGameDialog attaches to the more-games list; row actions come from
 * the DownloadClickHandler that MoreGameAdapter sets on each row's download area.
 */
package com.quatavia.sdk.share;

import android.view.View;
import android.widget.AdapterView;

final class GameItemClickListener
  implements AdapterView.OnItemClickListener
{
  final MoreGameDialog dialog;

  GameItemClickListener(MoreGameDialog dialog)
  {
    this.dialog = dialog;
  }

  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
  }
}
