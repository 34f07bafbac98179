/*
 * Looks up the check image, title and subtitle views of a single-choice dialog row once, when the
 * row is inflated, so recycled rows reuse them; only checkImageView is package-visible, and the
 * adapter sets just its image.
 */
package com.privevia.client.app.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privevia.client.app.main.R;

class SingleChoiceViewHolder {

    final SingleChoiceAdapter adapter;

    ImageView checkImageView;
    private TextView titleView;
    private TextView subtitleView;

    public SingleChoiceViewHolder(SingleChoiceAdapter adapter, View convertView) {
        this.adapter = adapter;
        checkImageView = (ImageView) convertView.findViewById(R.id
                .dialog_single_choice_check);
        titleView = (TextView) convertView.findViewById(R.id.dialog_single_choice_title);
        subtitleView = (TextView) convertView.findViewById(R.id
                .dialog_single_choice_subtitle);
    }
}
