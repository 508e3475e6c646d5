/*
 * Covers store and employee management: creating the first store right after registering, adding,
 * opening and deleting stores, adding, editing and removing employees, and the forms' input
 * checks. Tests move between screens by clicking and then starting the intent the last screen
 * launched. returnFrom runs a block on a child screen before the test looks at the parent list
 * again. Assertions read both the views and UserUtils login info, so they cover what the app keeps
 * as well as what it shows.
 */
package com.pay.beibeifu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.pay.beibeifu.activity.AddEmployeeActivity;
import com.pay.beibeifu.activity.AddStoreActivity;
import com.pay.beibeifu.activity.AddStoreEmployeeActivity;
import com.pay.beibeifu.activity.EmployeeInfoActivity;
import com.pay.beibeifu.activity.EmployeeManageActivity;
import com.pay.beibeifu.activity.HomeActivity;
import com.pay.beibeifu.activity.LoginActivity;
import com.pay.beibeifu.activity.RegisterActivity;
import com.pay.beibeifu.activity.StoreInfoActivity;
import com.pay.beibeifu.activity.StoreListActivity;
import com.pay.beibeifu.util.UserUtils;
import com.pay.beibeifu.widget.EditTextWithClear;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StoreEmployeeTest extends AppTest {

    /**
     * The store name and address fields are EditTextWithClear wrappers, so text is set on their
     * inner editText rather than through type.
     */
    private static void typeIn(Activity activity, int id, String text) {
        ((EditTextWithClear) activity.findViewById(id)).editText.setText(text);
    }

    /** Fills an employee form (role -1: none picked) and confirms it. */
    private static void employeeForm(Activity form, String name, int role, String phone) {
        type(form, R.id.et_employee_name, name);
        // The role is the row index in the role picker: 0 shows 店长 (store manager) and 1 shows 店员
        // (clerk), as addEditAndRemoveEmployee asserts. A negative role skips the picker so that
        // the missing-role check can fire.
        if (role >= 0) {
            click(form, R.id.tv_employee_role);
            pick(role);
        }
        type(form, R.id.et_employee_phone, phone);
        // Confirming does not wait for anything. Callers read the toast or check whether the form
        // finished.
        click(form, R.id.tv_confirm);
    }

    /**
     * Fills in the name and a fixed address, then opens the region picker and hands the indices to
     * pick. For example, 2, 1, 1 produces the region text asserted in
     * firstStoreAfterRegisteringOpensHome.
     */
    private void fillStore(AddStoreActivity add, String name, int... region) {
        typeIn(add, R.id.et_store_name, name);
        typeIn(add, R.id.et_store_address, "文三路1号");
        click(add, R.id.tv_province);
        pick(region);
    }

    @Test
    public void firstStoreAfterRegisteringOpensHome() {
        String phone = "13700001111";
        RegisterActivity register = registerMerchant(phone);
        // The toast is the failure message here, so a failed registration reports the toast it
        // raised.
        assertTrue(toast(), register.isFinishing());

        // A merchant with no store is sent by login straight to AddStoreActivity, with
        // FIRST_ADD_STORE set to true.
        LoginActivity login = loginByCode(phone);
        Intent first = started(login);
        assertEquals(AddStoreActivity.class.getName(), first.getComponent().getClassName());
        assertTrue(first.getBooleanExtra("FIRST_ADD_STORE", false));

        AddStoreActivity add = start(AddStoreActivity.class, first);
        fillStore(add, "一号店", 2, 1, 1);
        assertEquals("浙江省宁波市鄞州区", text(add, R.id.tv_province));
        click(add, R.id.tv_add_employee);
        returnFrom(add, AddStoreEmployeeActivity.class, e -> employeeForm(e, "王店长", 0, "13700002222"));
        click(add, R.id.tv_add_employee);
        returnFrom(add, AddStoreEmployeeActivity.class, e -> employeeForm(e, "赵店员", 1, "13700003333"));
        // The two employees added through AddStoreEmployeeActivity are counted as 2人 before the
        // store has been saved.
        assertEquals("2人", text(add, R.id.tv_employee_quantity));

        // Saving the first store finishes the add screen and starts home rather than returning a
        // result. The login info then holds the new store with a member count of 3, one more than
        // the two employees added.
        click(add, R.id.tv_save_store);
        Intent home = started(add);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(add.isFinishing());
        assertEquals("一号店", UserUtils.getLoginInfo().getUserAtStore().getStoreName());
        assertEquals(3, UserUtils.getLoginInfo().getUserAtStore().getMemberCnt());
        assertEquals("一号店", text(start(HomeActivity.class, home), R.id.tv_current_store));
    }

    @Test
    public void addOpenAndDeleteStore() {
        loginAsBoss();
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.ll_store_manage);
        StoreListActivity stores = start(StoreListActivity.class, started(home));
        // The boss account starts with exactly one store.
        assertEquals(1, rows(stores, R.id.rv_store));

        click(stores, R.id.ll_bind);
        returnFrom(stores, AddStoreActivity.class, add -> {
            // The sample dialog is opened and closed with its close button before the form is
            // filled in.
            click(add, R.id.tv_sample);
            Dialog sample = ShadowDialog.getLatestDialog();
            sample.findViewById(R.id.ib_close_dialog).performClick();
            assertFalse(sample.isShowing());
            fillStore(add, "二号店", 3, 0, 1);
            click(add, R.id.tv_add_employee);
            returnFrom(add, AddStoreEmployeeActivity.class, e -> employeeForm(e, "钱店员", 1, "13700004444"));
            click(add, R.id.tv_save_store);
            assertEquals("门店添加成功", toast());
        });
        // The new store shows up both as a list row and in the login info's store list.
        assertEquals(2, rows(stores, R.id.rv_store));
        assertEquals(2, UserUtils.getLoginInfo().getStoreInfo().size());

        clickRow(stores, R.id.rv_store, 1);
        returnFrom(stores, StoreInfoActivity.class, info -> {
            assertEquals("二号店", text(info, R.id.tv_store_name));
            // Row 1 is the store just added. Its info screen lists 2 employees, one more than the
            // form added, and deleting one needs a confirm.
            assertEquals(2, rows(info, R.id.rv_employee));
            row(info, R.id.rv_employee, 1).findViewById(R.id.tv_delete).performClick();
            confirm();
            assertEquals(1, rows(info, R.id.rv_employee));
            // Deleting the store also needs a confirm. It finishes the info screen, and the list
            // drops back to one row.
            click(info, R.id.tv_delete_store);
            confirm();
            assertTrue(info.isFinishing());
        });
        assertEquals(1, rows(stores, R.id.rv_store));
    }

    @Test
    public void addEditAndRemoveEmployee() {
        loginAsBoss();
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.ll_employee_manage);
        EmployeeManageActivity staff = start(EmployeeManageActivity.class, started(home));
        assertEquals("总店", text(staff, R.id.tv_store));
        // The boss's home store starts with 3 employees, so the one added next is appended as row
        // 3, the fourth row.
        assertEquals(3, rows(staff, R.id.rv_employee));

        click(staff, R.id.ll_bind);
        returnFrom(staff, AddEmployeeActivity.class, add -> {
            assertEquals("总店", text(add, R.id.tv_store_name));
            employeeForm(add, "孙店员", 1, "13700005555");
            assertEquals("员工添加成功", toast());
        });
        assertEquals(4, rows(staff, R.id.rv_employee));
        View row = row(staff, R.id.rv_employee, 3);
        assertEquals("孙店员", ((TextView) row.findViewById(R.id.tv_employee_name)).getText().toString());

        clickRow(staff, R.id.rv_employee, 3);
        // The role goes from 店员 to 店长 by picking index 0. The device switch starts on, and idle
        // lets the work behind the switch run so its toast can be read.
        returnFrom(staff, EmployeeInfoActivity.class, info -> {
            assertEquals("店员", text(info, R.id.tv_employee_role));
            click(info, R.id.tv_employee_role);
            pick(0);
            assertEquals("店长", text(info, R.id.tv_employee_role));
            Switch device = info.findViewById(R.id.switch_hardware);
            assertTrue(device.isChecked());
            device.performClick();
            idle();
            assertEquals("已禁止登录设备", toast());
        });
        // Back on the list, row 3 already shows the new role without the screen being reopened.
        assertEquals("店长", ((TextView) row(staff, R.id.rv_employee, 3).findViewById(R.id.tv_employee_role)).getText().toString());

        clickRow(staff, R.id.rv_employee, 3);
        // Reopening the employee shows the switch saved as off. Turning it back on is confirmed by
        // the allow toast, and then the employee is deleted after a confirm.
        returnFrom(staff, EmployeeInfoActivity.class, info -> {
            Switch device = info.findViewById(R.id.switch_hardware);
            assertFalse(device.isChecked());
            device.performClick();
            idle();
            assertEquals("已允许登录设备", toast());
            click(info, R.id.tv_delete);
            confirm();
            assertTrue(info.isFinishing());
        });
        assertEquals(3, rows(staff, R.id.rv_employee));
    }

    @Test
    public void employeeChecks() {
        loginAsBoss();
        Intent intent = new Intent().putExtra("STORE_NAME", "总店")
                .putExtra("STORE_ID", UserUtils.getLoginInfo().getUserAtStore().getStoreId() + "");
        AddEmployeeActivity add = start(AddEmployeeActivity.class, intent);
        // Each call fixes one field so that the next check in the order fails: empty name, no
        // role, a 7-digit phone, then the clerk's already-registered phone. The form stays open
        // after all four.
        employeeForm(add, "", -1, "13700006666");
        assertEquals("姓名不能为空", toast());
        employeeForm(add, "周店员", -1, "13700006666");
        assertEquals("职务不能为空", toast());
        employeeForm(add, "周店员", 1, "1370000");
        assertEquals("请输入正确的手机号", toast());
        employeeForm(add, "周店员", 1, StubServer.CLERK_PHONE);
        assertEquals("手机号 " + StubServer.CLERK_PHONE + " 已被注册", toast());
        assertFalse(add.isFinishing());

        AddStoreActivity store = start(AddStoreActivity.class);
        click(store, R.id.tv_add_employee);
        // The store form refuses to open the employee form while the store name is empty.
        assertEquals("门店名称不能为空", toast());
        typeIn(store, R.id.et_store_name, "三号店");
        click(store, R.id.tv_add_employee);
        // The boss phone is also refused as already registered. After returnFrom, the store still
        // shows 无 (none) for its employee count.
        returnFrom(store, AddStoreEmployeeActivity.class, e -> {
            employeeForm(e, "吴店员", 0, StubServer.BOSS_PHONE);
            assertEquals("手机号 " + StubServer.BOSS_PHONE + " 已被注册", toast());
            assertFalse(e.isFinishing());
        });
        assertEquals("无", text(store, R.id.tv_employee_quantity));
    }
}
