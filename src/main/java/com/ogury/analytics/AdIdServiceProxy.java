package com.ogury.analytics;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side proxy for the bound advertising ID service binder.
 */
public final class AdIdServiceProxy implements IInterface {
	public IBinder remote;
	public static final String ADVERTISING_ID_DESCRIPTOR = AdIdServiceConstants.INTERFACE_DESCRIPTOR;

	public AdIdServiceProxy(IBinder binder) {
		this.remote = binder;
	}

	/**
	 * Retrieves the Ad ID from the service in a synchronous way.
	 * @return the user's Ad ID
	 * @throws RemoteException if it was not possible to complete the operation
	 */
	public String fetchAdId() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			// Each request starts with the interface token, then any arguments in the order the
			// service reads them.
			data.writeInterfaceToken(ADVERTISING_ID_DESCRIPTOR);
			// FIRST_CALL_TRANSACTION selects the Ad ID call and +1 the limit check. Flags 0 make
			// the call wait for the reply.
			remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
			// Rethrows an exception the service wrote into the reply before the result is read.
			reply.readException();
			return reply.readString();
		}
		finally {
			// Both parcels are recycled on every path, including when transact throws.
			reply.recycle();
			data.recycle();
		}
	}

	/**
	 * Asks the service whether ad tracking is limited.
	 * @param setting flag written to the request
	 * @return true if the service reports ad tracking as limited
	 * @throws RemoteException if it was not possible to complete the operation
	 */
	public boolean isLimitAdTrackingEnabled(boolean setting) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();

		try {
			data.writeInterfaceToken(ADVERTISING_ID_DESCRIPTOR);
			// The boolean is sent as an int: 1 for true, 0 for false.
			data.writeInt(setting ? 1 : 0);
			remote.transact(IBinder.FIRST_CALL_TRANSACTION + 1, data, reply, 0);
			reply.readException();
			// Any nonzero reply counts as limited.
			return reply.readInt() != 0;
		}
		finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}
}
