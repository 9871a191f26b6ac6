/*
 * Deploys a file to a device by choosing a DEPLOY-type CLI transaction from the device's cached
 * profile and running it through a CliCommunicator, with the file server details passed as
 * replacement parameters. The profile and its DeployOptions are loaded either by the protected
 * constructor or by setOwnerCode, and one of them must run first because every other method reads
 * the profile. The device is looked up lazily from the inherited oid and kept in a field that
 * deploy and isMatch share. Device filters named in the profile decide which transaction is used
 * and which transfer protocols are offered. Failures are logged as job status entries and reported
 * as a false DeployResult rather than thrown.
 */
package com.obviro.devicedriver.base.ddi.deploy;

import RedCell.RCJobUtil;

import com.obviro.ddi.GenericImplementor;
import com.obviro.ddi.common.FileData;
import com.obviro.ddi.common.FileServerData;
import com.obviro.ddi.common.FileTransferData;
import com.obviro.ddi.common.OSImageInfo;
import com.obviro.ddi.common.TransferProtocol;
import com.obviro.ddi.deploy.AbstractDeviceDeployService;
import com.obviro.ddi.deploy.DeployResult;
import com.obviro.ddi.deploy.IDeviceDeployService;
import com.obviro.ddi.deploy.model.ImageType;
import com.obviro.ddi.view.form.FormPresentation;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.model.IDevice;
import com.obviro.devicedriver.base.persistence.DeviceRepository;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.exceptions.CliRequestFailedException;
import com.obviro.redcell.devicedriver.base.profile.ApplicationInterface;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.DeployOptions;
import com.obviro.redcell.devicedriver.base.profile.DeployTransOptions;
import com.obviro.redcell.devicedriver.base.profile.DeviceFilter;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BaseDeployService extends AbstractDeviceDeployService implements GenericImplementor {

	/**
	 * Profile of the owning driver; it stays null after the no-argument constructor until
	 * setOwnerCode runs.
	 */
	protected Profile		profile		= null;
	/**
	 * Options of the profile interface registered under IDeviceDeployService's class name; null
	 * when that interface is absent or carries options of another type.
	 */
	protected DeployOptions	options		= null;

	/**
	 * Device for oid, filled on first use by deploy or isMatch and reused after that.
	 */
	protected IDevice		device		= null;

	public BaseDeployService() {
	}

	protected BaseDeployService(Profile profile) {
		this.profile = profile;
		// profile has to be assigned first because getOptions dereferences it.
		this.options = getOptions();
	}

	@Override
	public void setOwnerCode(String code) {
		profile = ProfileCache.getInstance().getProfile(code);
		options = getOptions();
	}

	@Override
	public DeployResult deploy(FileTransferData params, FormPresentation options) {
		HashMap<String, String> parms = new HashMap<>();

		FileServerData server = params.getFileServer();
		List<FileData> files = params.getFileNames();

		TransferProtocol xferProtocol = params.getProtocol();

		// The file server's device-facing address takes precedence, and a null or empty one falls
		// back to the server's general IP address.
		if (server.getDeviceIpAddress() != null && !server.getDeviceIpAddress().isEmpty())
			parms.put("SERVER_IP", server.getDeviceIpAddress());
		else
			parms.put("SERVER_IP", server.getIpAddress());

		parms.put("FILE_NAME", files.get(0).getName()); // only the first file is used

		parms.put("USER_NAME", server.getUserName());
		parms.put("PASSWORD", server.getPassword());

		ProfileUtil.updateReplacementParams(profile, parms, options);

		if (device == null)
			device = DeviceRepository.getInstance().getDevice(oid);

		String protcolId = ProfileUtil.getEditorProtocolString(xferProtocol);
		if (protcolId == null) {
			// Status code 2 is logged here for an unmapped protocol and below for a missing
			// transaction; codes 1 and 3 are used for authentication and CLI request failures.
			RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 2, xferProtocol.name());
			return new DeployResult(false);
		}
		// Here options is the FormPresentation parameter, which shadows the DeployOptions field of
		// the same name.
		CliTransaction trans = getTransaction(protcolId, options);

		if (trans == null) {
			RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 2, "Deploy");
			return new DeployResult(false);
		}

		try {
			IAuthenticationUtil57 authUtil = (IAuthenticationUtil57) AuthenticationInterfaceFactory.createAuthenticationInterface();
			CLIEquipmentCredentialsNPC creds = (CLIEquipmentCredentialsNPC) authUtil.getEquipmentCredentials(oid, 1, true);
			CliCommunicator communicator = new CliCommunicator(creds, jobid);

			CliResponse cliResponse = communicator.readDevice(profile, trans, parms);
			// Any positive error code counts as failure, and its category, code and parameters are
			// logged as the response reports them; zero or a negative code counts as success.
			if (cliResponse.getErrorCode() > 0) {
				String jobParams = MiscUtil.createJobParams(cliResponse.getErrorParams());
				RCJobUtil.LogJobStatus(jobid, cliResponse.getErrorCategory(), 5, cliResponse.getErrorCode(), jobParams);
				return new DeployResult(false);
			}
		} catch (AuthenticationException e) {
			e.printStackTrace();
			RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 1, "", e);
			return new DeployResult(false);
		} catch (CliRequestFailedException e) {
			e.printStackTrace();
			RCJobUtil.LogJobStatus(jobid, "DDBASE_CLI", 5, 3, "", e);
			return new DeployResult(false);
		}

		return new DeployResult(true);
	}

	/**
	 * Scans the profile's CLI transactions for DEPLOY ones whose DeployTransOptions protocol
	 * equals the given id, and prefers one whose device filter matches over one with no filter;
	 * returns null when the profile has no device interface or nothing qualifies.
	 */
	protected CliTransaction getTransaction(String fileXferProtocol, FormPresentation options) {
		if (profile.getDeviceInterface() == null)
			return null;

		CliTransaction anyTrans = null;
		CliTransaction filterTrans = null;

		List<CliTransaction> trans = profile.getDeviceInterface().getCliTransactions();
		for (CliTransaction t : trans) {
			if (!t.getType().equals("DEPLOY"))
				continue;

			if (t.getOptions() == null || !(t.getOptions() instanceof DeployTransOptions))
				continue;

			DeployTransOptions transOptions = (DeployTransOptions) t.getOptions();
			if (fileXferProtocol.equals(transOptions.getProtocol())) {
				if (MiscUtil.isEmpty(t.getFilter())) {
					// A later unfiltered match replaces an earlier one, so the last in profile
					// order is kept; filtered matches behave the same way.
					anyTrans = t;
				} else {
					if (isMatch(t.getFilter()))
						filterTrans = t;
				}
			}
		}

		// Example: with three DEPLOY transactions for the protocol, A unfiltered, B with a
		// matching filter and C with a non-matching one, B is returned; if B's filter failed too,
		// A would be returned.
		if (filterTrans != null)
			return filterTrans;
		if (anyTrans != null)
			return anyTrans;
		return null;
	}

	@Override
	public EnumSet<TransferProtocol> getSupportedTransferProtocols(ImageType imageType, FormPresentation imageOptions) {
		Set<TransferProtocol> fileXferProtocols = new HashSet<>();

		if (options != null) {
			if (isMatch(options.getTftp()))
				fileXferProtocols.add(TransferProtocol.TFTP);

			if (isMatch(options.getFtp()))
				fileXferProtocols.add(TransferProtocol.FTP);

			if (isMatch(options.getSftp()))
				fileXferProtocols.add(TransferProtocol.SFTP);

			if (isMatch(options.getHttp()))
				fileXferProtocols.add(TransferProtocol.HTTP);
		}

		// EnumSet.copyOf rejects an empty collection that is not an EnumSet, so an empty result is
		// returned as null before the copy.
		if (fileXferProtocols.size() == 0)
			return null;

		return EnumSet.copyOf(fileXferProtocols);
	}

	/**
	 * Null or empty filter ids match every device and "-" matches none; any other id is resolved
	 * to a DeviceFilter from the profile and tested against the lazily loaded device.
	 */
	protected boolean isMatch(String filterId) {
		if (MiscUtil.isEmpty(filterId))
			return true;

		if ("-".equals(filterId))
			return false;

		if (device == null)
			device = DeviceRepository.getInstance().getDevice(oid);

		DeviceFilter filter = ProfileUtil.getFilter(filterId, profile);
		return (ProfileUtil.isMatch(filter, device));
	}

	@Override
	public boolean validate(ImageType imageType, OSImageInfo info, String software, String firmware,
			FormPresentation options) {
		return true; // always is valid
	}

	/**
	 * Only the first interface whose id equals IDeviceDeployService's class name counts; if its
	 * options are of another type the result is null, even when a later entry would fit.
	 */
	private DeployOptions getOptions() {
		List<ApplicationInterface> ifs = profile.getInterfaces();

		if (ifs != null) {
			for (ApplicationInterface i : ifs) {
				if (i.getInterfaceID().equals(IDeviceDeployService.class.getName())) {
					if (i.getOptions() != null && i.getOptions() instanceof DeployOptions)
						return (DeployOptions) i.getOptions();
					else
						return null;
				}
			}
		}
		return null;
	}

}
