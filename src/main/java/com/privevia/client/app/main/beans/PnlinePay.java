/*
 * One online payment option: id, name, default flag and a list of image strings.
 */
package com.privevia.client.app.main.beans;

import java.util.List;

public class PnlinePay {

    public String pay_id;
    public String pay_name;
    public String is_default; //默认支付方式

    public List<String> pay_img;

}
