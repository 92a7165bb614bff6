/**
 * Pairs a device name with a firmware file name derived from it by a fixed suffix.
 */
public class Device {
	String name;
	String firmware;

	public Device(String n) {
		this.name = n;
		this.firmware = n + "_73.OBJ";
	}

	public String toString(){
		return name + ", firmare="+firmware;
	}

}
