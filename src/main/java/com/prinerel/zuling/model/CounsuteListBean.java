// One of my inquiries; exactly one of the machine parts is set, by inquiry type.
package com.prinerel.zuling.model;

public class CounsuteListBean {
    private int machine_id;
    private LeaseMachineBean lease_machine;
    private HomeResponse.NewMachineDTO new_machine;
    private SecoundDeviceListBean old_machine;
    private LegalListBean forensic_machine;

    public int getMachine_id() {
        return machine_id;
    }

    public LeaseMachineBean getLease_machine() {
        return lease_machine;
    }

    public HomeResponse.NewMachineDTO getNew_machine() {
        return new_machine;
    }

    public SecoundDeviceListBean getOld_machine() {
        return old_machine;
    }

    public LegalListBean getForensic_machine() {
        return forensic_machine;
    }
}
