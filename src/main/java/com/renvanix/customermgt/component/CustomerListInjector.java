/*
 * Declares the two activity types a customer list component can fill in, with one inject overload
 * each.
 */
package com.renvanix.customermgt.component;

import com.renvanix.customermgt.mvp.ui.activity.CustomerSearchListActivity;
import com.renvanix.customermgt.mvp.ui.activity.MIneCustomerListActivity;

public interface CustomerListInjector {

    void inject(MIneCustomerListActivity mineCustomerListActivity);

    void inject(CustomerSearchListActivity customerSearchListActivity);

}
