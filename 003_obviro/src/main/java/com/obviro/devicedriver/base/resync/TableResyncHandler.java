/*
 * Reconciles database beans with entries gathered by an ITableResync implementation. After
 * collectData, each database bean is looked up in the external map by its key: it is updated when
 * found and queued for deletion when not. Each external key without a matching bean produces a new
 * bean. Saves, deletions and creations are committed in that order, followed by commitAll. The
 * four-argument resyncTable also links new beans to a parent through an S association and removes
 * associations for deleted beans with a pass-through SQL delete.
 */
package com.obviro.devicedriver.base.resync;

import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMPassThruQuery;
import com.obviro.redcell.rci.assocframework.AssociationUtilFactory;
import com.obviro.redcell.rci.assocframework.IECreateSAssociation;
import com.obviro.redcell.rci.assocframework.ISAssociationUtil42;
import com.obviro.runtime.OWBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class TableResyncHandler {
	private static Logger log = Logger.getLogger( TableResyncHandler.class );
	private boolean debug = log.isDebugEnabled();
	
	private IOWBOMClient bom;
	
	/**
	 * Set only by the four-argument resyncTable and never reset, so later single-argument calls on
	 * the same handler keep association handling.
	 */
	private boolean updateSAssoc = false;
	private String owner = null;
	private String assocName = null;
	private OWOID parent = null;
	
	public TableResyncHandler(IOWBOMClient pBOM) {
		this.bom = pBOM;
	}
	
	public void resyncTable(ITableResync pImpl, OWOID pParentOid, String pSAssocName, String pOwnerCode) throws Exception {
		this.updateSAssoc = true;
		this.owner = pOwnerCode;
		this.assocName = pSAssocName;
		this.parent = pParentOid;
		
		this.resyncTable(pImpl);
	}
	
	public void resyncTable(ITableResync pImpl) throws Exception {

		pImpl.collectData();
		
		Map<String,Object> _extMap = pImpl.getExternalEntries();
		List<OWBean> _dbEntries = pImpl.getDbEntries(this.bom);
		
		ArrayList<OWBean> _toSave = new ArrayList<OWBean>();
		ArrayList<OWBean> _toDelete = new ArrayList();
		
		//SETUP ASSOCIATION UTIL, IF NECESSARY
		ISAssociationUtil42 _assocUtil = null;
		if ( this.updateSAssoc ) {
			_assocUtil = AssociationUtilFactory.createSAssociationUtil();
		}
		
		Map<String,OWBean> _dbKeys = new HashMap<String,OWBean>();
		for (OWBean _bean : _dbEntries ) {
			// A database bean whose key is missing from the external map, or maps to null, is
			// deleted.
			Object _extObj = _extMap.get(pImpl.getKey(_bean));
			if ( _extObj == null ) {
				if ( this.debug ) log.debug("deleting '" + pImpl.getName(_bean) + "'" );
				_toDelete.add(_bean);
				
				if ( this.updateSAssoc ) {
					
				}
			} else {
				//FOUND MATCH...
				if ( this.debug ) log.debug("updating '" + pImpl.getName(_bean) + "'" );
				pImpl.updateEntry(_bean, _extObj );
				
				// Only beans that updateEntry actually changed are passed to getObjectForUpdate
				// and queued for saving.
				if ( _bean.hasChanged() ) {
					if ( this.debug ) log.debug("has changed '" + pImpl.getName(_bean) + "'" );
					this.bom.getObjectForUpdate(_bean);
					_toSave.add(_bean);
				}
				
				// Matched keys are recorded so the creation pass skips them; if two database beans
				// share a key, both are updated and the later one wins here.
				_dbKeys.put(pImpl.getKey(_bean),_bean);
			}
		}
		
		ArrayList<OWBean> _toCreate = new ArrayList<OWBean>();
		Object [] _extKeys = _extMap.keySet().toArray();
		for ( Object _key : _extKeys ) {
			if (! _dbKeys.containsKey(_key) ) {
				OWBean _newBean = pImpl.createEntry(_extMap.get(_key));
				if ( this.debug ) log.debug("creating '" + pImpl.getName(_newBean) + "'");
				_toCreate.add(_newBean);
				
				if ( this.updateSAssoc ) {
					if ( this.debug ) log.debug("creating '" + this.assocName +"' S Association for '" + pImpl.getName(_newBean) + "'");
					// The OID is assigned first so that getHandle supplies the association's
					// second entity, and the association objects join the same create batch.
					_newBean.assignOID();
					_toCreate.addAll(_assocUtil.createAssociation(this.createSAssociationInfo(_newBean.getHandle())));
				}
			}
		}
		
		if ( _toSave.size() > 0 ) {
			if ( this.debug )log.debug("saving " + _toSave.size() + " db objects");
			this.bom.commitObjects(_toSave);
		}

		if ( _toDelete.size() > 0 ) {
			if ( this.debug )log.debug("deleting " + _toDelete.size() + " db objects");
			
			if ( this.updateSAssoc ) {
				StringBuffer _sql = new StringBuffer();
				// Example: deleting beans with handles A and B yields ow_oid2 IN ('A', 'B'), and
				// these associations are removed before the beans themselves.
				_sql.append("DELETE FROM rcsassociation WHERE ow_oid1 = '").append(this.parent.toString()).append("' AND ow_oid2 IN (");
				boolean _first = true;
				for ( OWBean _bean : _toDelete ) {
					if ( ! _first ) {
						_sql.append(", ");
					} else if ( _first ) {
						_first = false;
					}
					_sql.append("'").append(_bean.getHandle().toString()).append("'");
				}
				_sql.append(")");
				
				if ( this.debug ) log.debug("deleting s assoc sql '" + _sql.toString() + "'");
				this.bom.executePassThruQuery(new OWBOMPassThruQuery(_sql.toString()));
			}
			this.bom.deleteObjects(_toDelete);
		}

		if ( _toCreate.size() > 0 ) {
			if ( this.debug )log.debug("creating " + _toCreate.size() + " db objects");
			this.bom.commitObjects(_toCreate);
		}	
		
		this.bom.commitAll();
	}
	
	/**
	 * Create a S Association Information object.
	 * @param pEntity2Id, the other object ID
	 */
	private IECreateSAssociation createSAssociationInfo(OWOID pEntity2Id) {
		IECreateSAssociation _sAInfo = new IECreateSAssociation();
		_sAInfo.setAssocName(this.assocName);
		_sAInfo.setAssocOwner(this.owner);
		// Commit is left off because resyncTable commits the association objects together with the
		// other new beans.
		_sAInfo.setCommitChanges(false);
		_sAInfo.setBypassDuplicateCheck(true); //for performance purposes, this will disable duplicate testing.
		_sAInfo.setEntity1Id(this.parent);
		_sAInfo.setEntity2Id(pEntity2Id);
		
		return _sAInfo;
	}
}
