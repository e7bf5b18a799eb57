/*
 * Handles values delivered through a(value, continuation) and turns them into updates of the
 * owner's state, with $r8$classId choosing how the value is read. Ids 1 to 3 each read the current
 * SelectionState from selectionFlow, copy it with a new field and a per-case trailing int, and
 * write it back through m(null, ...). Id 0 invokes onClose, and the default id launches
 * ResetStateCoroutine on the owner's scope. All cases act on the one SelectionViewModel passed in.
 */
package app.ui2;

import java.util.List;

public final class CheckoutActionHandler implements Rs.i_2 {
    public final int $r8$classId;
    public final SelectionViewModel owner;

    public CheckoutActionHandler(SelectionViewModel selectionViewModel, int classId) {
        this.$r8$classId = classId;
        this.owner = selectionViewModel;
    }

    @Override
    public final Object a(Object value, ir.c_2 continuation) {
        switch (this.$r8$classId) {
            case 0:
                {
                    // The value is cast but not otherwise used, so any selection triggers onClose.
                    wk.w_2 selection = (wk.w_2) value;
                    this.owner.onClose.invoke();
                    return dr.D_2.a;
                }
            case 1:
                {
                    String code = (String) value;
                    SelectionViewModel viewModel = this.owner;
                    // One code feeds all three providers, so the form, items and source written
                    // below always belong to that code.
                    yk.a_2 formConfig = (yk.a_2) viewModel.formFactory.invoke((Object) code);
                    List list = (List) viewModel.itemsProvider.invoke((Object) code);
                    zk.w_2 source = (zk.w_2) viewModel.sourceProvider.invoke(code);
                    Rs.x0_2 flow = viewModel.selectionFlow;
                    flow.m(null, SelectionState.copy((SelectionState) flow.getValue(), code, formConfig, list, null, false, source, 242));
                    return dr.D_2.a;
                }
            case 2:
                {
                    wk.w_2 selection = (wk.w_2) value;
                    Rs.x0_2 flow = this.owner.selectionFlow;
                    flow.m(null, SelectionState.copy((SelectionState) flow.getValue(), null, null, null, selection, false, null, 495));
                    return dr.D_2.a;
                }
            case 3:
                {
                    boolean booleanValue = (Boolean) value;
                    Rs.x0_2 flow = this.owner.selectionFlow;
                    flow.m(null, SelectionState.copy((SelectionState) flow.getValue(), null, null, null, null, booleanValue, null, 479));
                    return dr.D_2.a;
                }
            default:
                {
                    dr.D_2 unit = (dr.D_2) value;
                    SelectionViewModel viewModel = this.owner;
                    // Os.i_2.e is given viewModel.scope and the continuation. If it returns
                    // COROUTINE_SUSPENDED, that marker is passed up so the caller suspends;
                    // otherwise unit is returned.
                    Object result = Os.i_2.e(viewModel.scope, new ResetStateCoroutine(viewModel, null), continuation);
                    return result != jr.a_2.COROUTINE_SUSPENDED ? dr.D_2.a : result;
                }
        }
    }
}
