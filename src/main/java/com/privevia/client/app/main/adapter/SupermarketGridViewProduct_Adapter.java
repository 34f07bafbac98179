package com.privevia.client.app.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.privevia.client.app.main.R;
import com.privevia.client.app.main.beans.Producy;
import com.privevia.client.app.main.center.SupermarketPageActivity;
import com.privevia.client.app.main.center.choicecommodity.InternalGoodsActivity;

import java.util.List;

/*****
 * TODO(商城分类   GridView的适配器)
 */
public class SupermarketGridViewProduct_Adapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<Producy> dataProduct;
    private Context context;
    private SupermarketPageActivity activity;

    /**
     * c must be a SupermarketPageActivity or the cast throws. It supplies dealer_id when a
     * category is opened.
     */
    public SupermarketGridViewProduct_Adapter(Context c, List<Producy> dataProduct) {
        mInflater = LayoutInflater.from(c);
        this.dataProduct = dataProduct;
        this.context = c;
        activity = (SupermarketPageActivity) c;
    }

    @Override
    public int getCount() {
        return dataProduct == null ? 0 : dataProduct.size();
    }

    @Override
    public Producy getItem(int position) {
        return dataProduct.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A ViewHolder keeps references to children views to avoid unnecessary calls to findViewById() on each row.
        HolderView holder = null;

        // When convertView is not null, we can reuse it directly, there is no need to re-inflate it. We only inflate
        // a new View when the convertView supplied by ListView is null.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_supermarket_product_gridview, null);

            // Creates a ViewHolder and store references to the child view we want to bind data to.
            holder = new HolderView(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HolderView) convertView.getTag();
        }

        final Producy producy = dataProduct.get(position);
        holder.products_type_button.setText(producy.name);
        // The listener is set again on every bind, so a recycled button opens the category of its
        // current row and not the row it was first used for.
        holder.products_type_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, producy.name, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(context, InternalGoodsActivity.class);
                intent.putExtra("class_id", producy.id);
                // dealer_id is read when the button is clicked, so it carries the activity's value
                // at that moment.
                intent.putExtra("dealer_id", activity.dealer_id);
                intent.putExtra("class", producy.name);
                intent.putExtra("activity", "dealerclass");
                context.startActivity(intent);
            }
        });
        return convertView;
    }


    class HolderView {

        public HolderView(View view) {
            ButterKnife.bind(this, view);
        }

        @Bind(R.id.products_type_button)
        public Button products_type_button;
    }


}
